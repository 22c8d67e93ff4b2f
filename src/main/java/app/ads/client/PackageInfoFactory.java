/*
 * Builds a new AppPackageInfo from an ApplicationInfo and a PackageInfo on each get call; create
 * is a static shorthand for the constructor.
 */
package app.ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageInfoFactory implements Factory {
  public final InjectedProvider<ApplicationInfo> applicationInfoProvider;
  public final InjectedProvider<PackageInfo> packageInfoProvider;

  public PackageInfoFactory(InjectedProvider<ApplicationInfo> applicationInfoProvider, InjectedProvider<PackageInfo> packageInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.packageInfoProvider = packageInfoProvider;
  }

  public static PackageInfoFactory create(
      InjectedProvider<ApplicationInfo> applicationInfoProvider,
      InjectedProvider<PackageInfo> packageInfoProvider) {
    return new PackageInfoFactory(applicationInfoProvider, packageInfoProvider);
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, application info first, so each result reflects
    // their current values.
    return new AppPackageInfo(applicationInfoProvider.get(), packageInfoProvider.get());
  }
}
