/*
 * Provider that wraps the Context from its inner provider in a new ContextHolder on each get call;
 * create is a static factory equal to the constructor.
 */
package app.ads.client;

import android.content.Context;

/**
 * Provides ContextHolder.
 *
 */
public final class ContextScopedProvider implements Provider2 {

    public ContextScopedProvider(Provider3<Context> unused) {
        this.contextProvider = unused;
    }

    public static ContextScopedProvider create(Provider3<Context> unused) {
        return new ContextScopedProvider(unused);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call reads the context provider again; the null check
        // enforces the non-nullable contract.
        return (ContextHolder) Preconditions.requireNonNullWithMessage(
                new ContextHolder(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public final Provider3<Context> contextProvider;
}
