/*
 * Provider that returns the single ResponseHolder it was built with and throws instead of
 * returning a null holder.
 */
package app.ads.client;

import java.util.Objects;

public final class Dep40Factory implements Provider2 {
    public final ResponseHolder delegate;

    public Dep40Factory(final ResponseHolder delegate) {
        this.delegate = delegate;
    }

    public static Dep40Factory create(final ResponseHolder responseHolder) {
        return new Dep40Factory(responseHolder);
    }

    @Override
    public final Object get() {
        final ResponseHolder responseHolder = this.delegate;
        // A null holder makes this throw NullPointerException, so the message-bearing check below
        // never sees null.
        Objects.requireNonNull(responseHolder);
        return ProvidesChecks.requireNonNullWithMessage(responseHolder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
