/*
 * Supplies the ApplicationInfo held by a PackageDetails module, with get() delegating to the
 * static provider method.
 */
package app.ads.client;

import android.content.pm.ApplicationInfo;

public final class ApplicationInfoFactory implements Provider2 {
    public static ApplicationInfo provideApplicationInfo(PackageDetails module) {
        // A null ApplicationInfo is rejected by requireNonNullWithMessage instead of being passed
        // on.
        return Preconditions.requireNonNullWithMessage(module.getApplicationInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideApplicationInfo(this.module);
    }

    public final PackageDetails module;

    public ApplicationInfoFactory(PackageDetails module) {
        super();
        this.module = module;
    }
}
