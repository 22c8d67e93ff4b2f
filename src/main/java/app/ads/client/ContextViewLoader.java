/*
 * Starts an ad load for a view. load puts the view context and the saved extras into the request
 * builder and hands the built request to the component logger's task runner. It then attaches the
 * module dependency, builds, and returns the started deferred result.
 */
package app.ads.client;

import android.os.Bundle;

public final class ContextViewLoader extends ViewLoader<AdPayload> {
    public final EngineComponent component;

    public final AdRequestInfo2.Builder builder;
    public final ModuleDependency dependency;

    @Override
    public final Deferred<AdPayload> load(ViewContext viewContext, Bundle storage) {
        // Each call reuses the same builder instance and sets the config and extras again before
        // build.
        return this.component.getLogger().setTaskRunner(this.builder.setAdConfig(viewContext).setExtras(storage).build()).setDependency(this.dependency).build().start();
    }

    public ContextViewLoader(EngineComponent component, AdRequestInfo2.Builder builder, ModuleDependency dependency) {
        this.component = component;
        this.builder = builder;
        this.dependency = dependency;
    }

}
