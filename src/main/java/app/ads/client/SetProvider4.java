/*
 * Provider2 whose get always supplies an empty Set. The static create is a shorthand for the
 * constructor.
 */
package app.ads.client;

import java.util.Collections;
import java.util.Set;

public final class SetProvider4 implements Provider2 {
    public final ModuleDependency module;

    public SetProvider4(ModuleDependency mitmVerifierModule) {
        this.module = mitmVerifierModule;
    }

    public static SetProvider4 create(ModuleDependency mitmVerifierModule) {
        return new SetProvider4(mitmVerifierModule);
    }

    @Override
    public final Object get() {
        // Collections.emptySet returns a shared immutable set, so callers cannot add elements to
        // the result.
        return (Set) Preconditions.requireNonNullWithMessage(Collections.emptySet(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
