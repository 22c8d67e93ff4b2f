/*
 * Fluent builder contract: the three setters return the builder for chaining, and build produces
 * an OverlayFactory.
 */
package app.ads.client;

public interface RequestConfigBuilder {
    RequestConfigBuilder setOptions(ModuleDependency moduleDependency);

    OverlayFactory build();

    RequestConfigBuilder setExtras(Extras extras);

    RequestConfigBuilder setCallback(AdRequestInfo2 adRequestInfo2);
}
