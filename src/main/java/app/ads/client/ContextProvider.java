/*
 * Wraps the Context from the given provider in a new AdContextHolder on each get, then runs the
 * holder through the non-null check used for provider methods.
 */
package app.ads.client;

import android.content.Context;

public final class ContextProvider implements Provider2<AdContextHolder> {

    public final Provider3<Context> contextSource;

    public ContextProvider(Provider3<Context> contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final AdContextHolder get() {
        Context context = contextSource.get();
        // The check covers the new holder, which new never yields as null, not the context itself.
        return (AdContextHolder) ProviderChecks.requireNonNullWithMessage(new AdContextHolder(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
