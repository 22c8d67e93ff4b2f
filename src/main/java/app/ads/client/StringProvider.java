/*
 * Returns SdkConfig.getUserAgent on each get call, failing with the given message when it is null.
 */
package app.ads.client;

public final class StringProvider implements Factory {
  public final UserAgentModule module;

  public StringProvider(UserAgentModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return ProviderChecks.requireNonNullWithMessage(SdkConfig.getUserAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
