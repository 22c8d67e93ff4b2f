package app.ads.client;

/** Wrapper for {@link AdConfig}. */
public final class ConfigHolder3 {
  public final AdConfig config;

  /**
   * The config is stored without checks and cannot be replaced afterward.
   */
  public ConfigHolder3(AdConfig config) {
    this.config = config;
  }
}
