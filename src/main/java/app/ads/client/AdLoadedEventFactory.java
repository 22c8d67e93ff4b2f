/*
 * Supplies an AdLoadedEvent taken from the settings of the held AdapterConfig, through either the
 * instance get method or the static provider.
 */
package app.ads.client;

public final class AdLoadedEventFactory implements InstanceFactory {
  public final AdapterConfig adapterConfig;

  public AdLoadedEventFactory(AdapterConfig adapterConfig) {
    this.adapterConfig = adapterConfig;
  }

  @Override
  public Object get() {
    return provideAdLoadedEvent(adapterConfig);
  }

  public static AdLoadedEventFactory create(AdapterConfig adapterConfig) {
    return new AdLoadedEventFactory(adapterConfig);
  }

  /**
   * Throws with the given message instead of returning null when getSettings yields null.
   */
  public static AdLoadedEvent provideAdLoadedEvent(AdapterConfig adapterConfig) {
    return ProvisionChecks.requireNonNullWithMessage(adapterConfig.getSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
