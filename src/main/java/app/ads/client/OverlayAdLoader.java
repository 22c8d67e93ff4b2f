/*
 * Loads an ad into a newly created web view on the given executor and wires an overlay presenter
 * that, when triggered, opens the ad through DataStore.open with an AdOverlayInfoParcel. It then
 * preloads the tracking page and yields signal data. canLoad admits only requests that have a
 * tracking config with a base URL, which loadAd reads. A Task attached to the web view runs once
 * the returned future completes.
 */
package app.ads.client;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.config.AppConfig;
import app.config.AppContainer;
import app.overlay.DataStore;

import java.util.concurrent.Executor;

/** {@link AdRequestLoader} whose ads are shown through an {@link AdOverlayInfoParcel}. */
public final class OverlayAdLoader
    implements AdRequestLoader<SignalData> {

  public final Context context;
  public final ViewContext adConfig;
  public final SignalProvider overlayFactory;
  public final Executor executor;
  public final DeviceState adListener;
  public final AssetProvider adWebViewFactory;

  public OverlayAdLoader(
      Context context,
      DeviceState adListener,
      ViewContext adConfig,
      Executor executor,
      SignalProvider overlayFactory,
      AssetProvider adWebViewFactory) {
    this.context = context;
    this.adConfig = adConfig;
    this.overlayFactory = overlayFactory;
    this.executor = executor;
    this.adListener = adListener;
    this.adWebViewFactory = adWebViewFactory;
  }

  @Override
  public ListenableFuture<SignalData> loadAd(
      AdLoadedEvent event, AdRequestInfo request) {

    // The Task is created outside the transform so that the same instance can be attached inside
    // it and later run by the completion listener.
    final Task task = new Task();

    // Transforming an already-completed null future moves all the web view setup onto the executor
    // instead of the calling thread.
    ListenableFuture<SignalData> future =
        Futures.transform(
            Futures.immediateFuture(null),
            input -> {
              final WebViewHandle webViewManager = adWebViewFactory.create(adConfig.config);
              webViewManager.setContent(request.content);
              task.attach(context, webViewManager.getView());

              // The presenter callback needs the overlay's transport, but the overlay only exists
              // once getSignals returns, and getSignals itself takes the presenter. This future
              // breaks that cycle and is set immediately after getSignals.
              SettableFuture<SignalBundle> overlayFuture = new SettableFuture<>();

              Module module = new Module(event, request, null);

              SignalBundle overlay = overlayFactory.getSignals(module, new WebAdPresenter(
                      (shouldExpand, presenterContext) -> {
                        try {
                          webViewManager.setRendering(true);
                          AppContainer.getSessionManager();
                          boolean adTracking = SessionManager.isAdTracking(context);
                          boolean testMode = request.testMode;
                          AppConfig overlayConfig =
                                  new AppConfig(
                                          false,
                                          adTracking,
                                          false,
                                          0f,
                                          -1,
                                          shouldExpand,
                                          testMode,
                                          false);
                          AppContainer.getDataStore();
                          // overlayFuture.get() waits until the overlay has been set after
                          // getSignals.
                          AdOverlayInfoParcel adInfo =
                                  new AdOverlayInfoParcel(
                                          null,
                                          overlayFuture.get().getTransport(),
                                          null,
                                          webViewManager,
                                          request.orientation,
                                          adListener,
                                          request.url,
                                          overlayConfig);
                          DataStore.open(presenterContext, adInfo, true);
                        } catch (Exception e) {
                        }
                      },
                      webViewManager));

              overlayFuture.set(overlay);

              // The readiness callback for this web view is delivered on Schedulers.CALLBACK.
              overlay.getListeners().register(new AdReadyCallback(webViewManager), Schedulers.CALLBACK);
              overlay.getSettings().attach(webViewManager, true);

              overlay.getSettings();
              // The tracking config and base URL read here are the same fields that canLoad
              // requires to be non-null.
              ListenableFuture<Void> adFuture =
                  PreloadHelper.preload(
                      webViewManager, request.trackingConfig.path, request.trackingConfig.baseUrl);

              if (request.waitForLoad) {
                adFuture.addListener(
                    () -> webViewManager.destroy(),
                    executor);
              }
              // addListener fires on either outcome, so the web view is marked ready whether
              // preloading succeeds or fails.
              adFuture.addListener(
                  () -> webViewManager.markReady(),
                  executor);
              // Once adFuture completes, SignalTransformer maps the overlay to the signal data on
              // Schedulers.CALLBACK.
              return Futures.transformAsync(
                  adFuture, new SignalTransformer(overlay), Schedulers.CALLBACK);
            },
            executor);

    // The attached Task runs after the outer future completes, whether it succeeded or failed.
    future.addListener(TaskRunner.wrap(task), executor);
    return future;
  }

  @Override
  public boolean canLoad(AdLoadedEvent event, AdRequestInfo request) {
    // Both fields are required because loadAd passes them to the preloader.
    return request.trackingConfig != null && request.trackingConfig.baseUrl != null;
  }
}
