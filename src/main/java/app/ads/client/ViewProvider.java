/*
 * Supplies the View from a CacheModule after a non-null check with a message. The static method
 * does the same without needing a provider instance.
 */
package app.ads.client;

import android.view.View;

public final class ViewProvider implements Provider2 {

    public final CacheModule module;

    public ViewProvider(CacheModule module) {
        this.module = module;
    }

    public static View provideView(CacheModule module) {
        return Preconditions.requireNonNullWithMessage(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideView(this.module);
    }
}
