/*
 * Builds view loaders. Each createLoader call first sets the view context and saved bundle on the
 * stored request builder and builds the request config. It then assembles a component through the
 * app component's builder with the stored listener registry, extras and response holder, the
 * scheduler wrapped in SchedulerWrapper and the container in ViewGroupHolder. It returns that
 * component's view future.
 */
package app.ads.client;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewLoaderFactory extends ViewLoader<ViewState> {
   public final ListenerRegistry2 listenerSet;
   public final EngineComponent appComponent;
   public final Extras playerEvents;
   public final ResponseHolder dataSourceFactory;
   public final ViewRequestConfig.Builder requestBuilder;
   public final DelayedTaskScheduler loaderPool;
   /**
    * May be null, per the constructor annotation; it is wrapped in a ViewGroupHolder as is,
    * without a check.
    */
   public final ViewGroup container;

   public ViewLoaderFactory(EngineComponent appComponent, ViewRequestConfig.Builder requestBuilder, Extras playerEvents, ListenerRegistry2 listenerSet, ResponseHolder dataSourceFactory, DelayedTaskScheduler loaderPool, @Nullable ViewGroup container) {
      this.appComponent = appComponent;
      this.requestBuilder = requestBuilder;
      this.playerEvents = playerEvents;
      this.listenerSet = listenerSet;
      this.dataSourceFactory = dataSourceFactory;
      this.loaderPool = loaderPool;
      this.container = container;
   }

   @Override
   public final ViewFuture<ViewState> createLoader(ViewContext viewContext, Bundle savedState) {
      return this.appComponent.getComponentBuilder().setRequestConfig(this.requestBuilder.setViewContext(viewContext).setBundle(savedState).build()).setListenerRegistry(this.listenerSet).setExtras(this.playerEvents).setResponseHolder(this.dataSourceFactory).setSchedulerWrapper(new SchedulerWrapper(this.loaderPool)).setViewGroupHolder(new ViewGroupHolder(this.container)).build().getViewFuture();
   }
}
