/*
 * Provider that returns an empty immutable set on every get; get does not use the stored
 * ListenerRegistry2.
 */
package app.ads.client;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider2 {
    public final ListenerRegistry2 delegate;

    public EmptySetProvider(ListenerRegistry2 listenerRegistry) {
        this.delegate = listenerRegistry;
    }

    public static EmptySetProvider create(ListenerRegistry2 listenerRegistry) {
        return new EmptySetProvider(listenerRegistry);
    }

    @Override
    public final Object get() {
        // Collections.emptySet is never null, so the non-null check always passes and the same
        // shared instance comes back.
        return (Set) Preconditions.requireNonNullWithMessage(Collections.emptySet(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
