/*
 * Provider that hands out the application container's notification hub and fails at once if that
 * hub is null.
 */
package app.ads.client;

import app.config.AppContainer;

public final class ModuleProvider2 implements Factory2<NotificationHub> {
  public final AppModule provider;

  public ModuleProvider2(AppModule module) {
    this.provider = module;
  }

  @Override
  public final NotificationHub get() {
    // The stored module is never read; every call asks the static container again.
    return NullChecks.requireNonNullWithMessage(AppContainer.getNotificationHub(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
