/*
 * Builder that gathers the modules for one ad request and produces a RequestComponent. The
 * callback, options and extras must be supplied through the setters: each setter rejects null, and
 * build checks all three again with checkSet. The clock, cache, timing, identity and event modules
 * are optional. build fills any that are still null with a fresh default instance and then passes
 * all nine to the component, in a fixed order, followed by a trailing null.
 */
package app.ads.client;

public final class ComponentBuilder2 implements RequestConfigBuilder {

  public final AppComponent component;
  public ModuleDependency configModule;
  public CacheModule clockModule;
  public StorageModule cacheModule;
  public AdRequestInfo2 adRequest;
  public ExecutorModule timingModule;
  public IdentityModule identityModule;
  public EventModule eventModule;
  public Extras correlationModule;

  public ComponentBuilder2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final RequestConfigBuilder setCallback(AdRequestInfo2 val) {
    this.adRequest = ProviderChecks.requireNonNull(val);
    return this;
  }

  @Override
  public final RequestConfigBuilder setOptions(ModuleDependency val) {
    this.configModule = ProviderChecks.requireNonNull(val);
    return this;
  }

  @Override
  public final RequestConfigBuilder setExtras(Extras val) {
    this.correlationModule = ProviderChecks.requireNonNull(val);
    return this;
  }

  @Override
  public final OverlayFactory build() {
    ProviderChecks.checkSet(configModule, ModuleDependency.class);
    // Defaults are created only when a module was not assigned directly, so preset fields survive
    // build.
    if (clockModule == null) {
      this.clockModule = new CacheModule();
    }
    if (cacheModule == null) {
      this.cacheModule = new StorageModule();
    }
    ProviderChecks.checkSet(adRequest, AdRequestInfo2.class);
    if (timingModule == null) {
      this.timingModule = new ExecutorModule();
    }
    if (identityModule == null) {
      this.identityModule = new IdentityModule();
    }
    if (eventModule == null) {
      this.eventModule = new EventModule();
    }
    ProviderChecks.checkSet(correlationModule, Extras.class);
    return new RequestComponent(
        component,
        configModule,
        clockModule,
        cacheModule,
        adRequest,
        timingModule,
        identityModule,
        eventModule,
        correlationModule,
        null);
  }

  /**
   * The tag is ignored; it only selects this overload.
   */
  public ComponentBuilder2(AppComponent component, ComponentAccessTag tag) {
    this(component);
  }
}
