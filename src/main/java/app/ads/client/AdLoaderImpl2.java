/*
 * Loads an ad by rendering the request's markup in a web view and wrapping that render in a
 * session. loadAd builds the view and the session on the executor and starts AdRenderer. When
 * rendering finishes, it notifies the view and delivers any initial video state, then maps the
 * render result through SessionTransform to produce the caller's value. canLoad checks whether a
 * request carries the render script this path needs.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderImpl2 implements AdRequestLoader<ViewState> {
  public final Context context;
  public final Request adProvider;
  public final Executor executor;
  public final AssetProvider viewFactory;
  public final ViewContext adConfig;
  public final Transformer<AdRequestInfo, TouchHandler> requestMapper;

  public AdLoaderImpl2(
      Request adProvider,
      Context context,
      Executor executor,
      AssetProvider viewFactory,
      ViewContext adConfig,
      Transformer<AdRequestInfo, TouchHandler> requestMapper) {
    this.context = context;
    this.adProvider = adProvider;
    this.executor = executor;
    this.viewFactory = viewFactory;
    this.adConfig = adConfig;
    this.requestMapper = requestMapper;
  }

  @Override
  public final ListenableFuture<ViewState> loadAd(
      AdLoadedEvent adLoadResult, AdRequestInfo adRequestInfo) {
    // Chaining off an already completed future moves all view and session setup onto executor
    // instead of the calling thread.
    return Futures.transformAsync(
        Futures.immediateFuture(null),
        ignored -> {
          final AdSize adSize = AdSizesBuilder.createAdSizes(context, adRequestInfo.adSizes);
          WebViewHandle webViewHandle = viewFactory.createWebView(adSize);
          webViewHandle.loadMarkup(adRequestInfo.markup);
          // Auto-sized ads pass width -3, height 0 and the auto flag set; any other size passes
          // its computed width and height with the flag false.
          SessionComponent session =
              adProvider.createSession(
                  new AdapterConfig(adLoadResult, adRequestInfo, null),
                  new CacheModule(
                      new AdContainerLayout(
                          context,
                          webViewHandle.getView(),
                          requestMapper.apply(adRequestInfo)),
                      webViewHandle,
                      WebViewKeyFactory.keyFor(
                          webViewHandle),
                      adSize.isAuto
                          ? new AdSizeConfig(-3, 0, true)
                          : new AdSizeConfig(adSize.width, adSize.height, false)));
          session.getNetworkInfo().attach(webViewHandle, false);
          session
              .getListeners()
              .register(new WebViewListener(webViewHandle), Schedulers.DIRECT_EXECUTOR);
          session.getNetworkInfo();
          final RenderConfig renderConfig = adRequestInfo.renderConfig;
          ListenableFuture<SessionProvider> sessionFuture =
              AdRenderer.render(webViewHandle, renderConfig.baseUrl, renderConfig.script);
          // When destroyAfterLoad is set, a DestroyAdTask for this view is queued on the executor
          // to run once rendering completes, next to the load listener below.
          if (adRequestInfo.destroyAfterLoad) {
            sessionFuture.addListener(DestroyAdTask.forAdView(webViewHandle), executor);
          }
          sessionFuture.addListener(
              () -> {
                webViewHandle.onAdLoaded();
                VideoController2 videoController = webViewHandle.getVideoController();
                ImageParcel initialState = adConfig.initialState;
                // The initial state reaches the video controller only when the config has one and
                // the view exposes a controller; if either is null the step is skipped.
                if (initialState != null && videoController != null) {
                  videoController.sendInitialState(initialState);
                }
              },
              executor);
          // The caller's future completes only after rendering and the session transform, on the
          // direct executor so no extra thread hop is added.
          return Futures.transformAsync(
              sessionFuture, new SessionTransform(session), Schedulers.DIRECT_EXECUTOR);
        },
        executor);
  }

  @Override
  public final boolean canLoad(AdLoadedEvent adLoadResult, AdRequestInfo adRequestInfo) {
    // loadAd reads renderConfig.baseUrl and script without a null check, so it expects this to
    // have returned true for the same request.
    final RenderConfig renderConfig = adRequestInfo.renderConfig;
    return renderConfig != null && renderConfig.script != null;
  }
}
