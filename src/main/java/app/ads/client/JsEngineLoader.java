/*
 * Hands out references to a JavaScript engine that is built in a web view off the calling thread.
 * acquireEngine, under lock, either reuses the stored engine or calls loadEngine. loadEngine
 * returns an engine at once while a background task builds the web view, adds the load, ready and
 * reload listeners, loads the url and schedules a timeout. rejectUnloaded rejects an engine whose
 * status is still pending and destroys its web view.
 */
package app.ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import app.config.AppContainer;
import javax.annotation.ParametersAreNonnullByDefault;

/** Loads the JavaScript engine web view and hands out references to it. */
@Keep
@ParametersAreNonnullByDefault
public final class JsEngineLoader {

  /**
   * Null until acquireEngine first runs fromDestroyedState, which also replaces it whenever its
   * status is -1.
   */
  @Nullable
  public JsEngine engine;

  /**
   * Starts at 1; acquireEngine reads it under lock, and the reload hook sets it back to 1.
   */
  public int state;

  public final Object lock = new Object();

  public final String url;

  public final Context appContext;
  public final DeviceState config;
  public Sink<AdWebView> webViewFactory;
  public Sink<AdWebView> jsWebViewFactory;

  public JsEngineLoader(Context app, DeviceState config, String url) {
    this.state = JsEngineState.EMPTY;
    this.url = url;
    // Keeps only the application context, not the passed context itself.
    this.appContext = app.getApplicationContext();
    this.config = config;
    this.webViewFactory = new NoOpSink<>();
    this.jsWebViewFactory = new NoOpSink<>();
  }

  public JsEngineLoader(
      Context app, DeviceState config, String url, Sink<AdWebView> webViewFactory, Sink<AdWebView> jsWebViewFactory) {
    this(app, config, url);
    this.webViewFactory = webViewFactory;
    this.jsWebViewFactory = jsWebViewFactory;
  }

  public final JsEngine loadEngine(@Nullable Clock2 take) {

    final JsEngine engine = new JsEngine(jsWebViewFactory);

    Schedulers.DEFAULT_EXECUTOR.execute(
        () -> {
          AdWebView webView;
          try {
            Context context = appContext;
            DeviceState config = this.config;
            ConfigKey<Boolean> key = Flags.USE_WEB_VIEW_ENGINE;
            if (SdkConfig.getStore().get(key)) {
              webView = new WebViewEngine(context, config);
            } else {
              webView = new AdWebViewWrapper(context, config, take, null);
            }
          } catch (Throwable e) {
            Logger2.error("Error creating webview.", e);
            AppContainer.getNotificationHub().reportException(e, "SdkJavascriptFactory.loadJavascriptEngine");
            engine.reject();
            return;
          }

          webView.setReadyCallback(new DelayedTask(this, engine, webView));
          webView.addJavascriptListener("/jsLoaded", new JsLoadedListener(this, engine, webView));
          // The handler receives the holder while the holder is still empty; the holder gets the
          // handler right after.
          ResultHolder reloadJsFuture = new ResultHolder<>();
          ReloadListener reloadHandler = new ReloadListener(this, take, webView, reloadJsFuture);
          reloadJsFuture.set(reloadHandler);
          webView.addJavascriptListener("/requestReload", reloadHandler);
          // A url such as "a.js" is loaded as a script URL, "<html>..." as inline HTML, and
          // anything else as script text.
          if (this.url.endsWith(".js")) {
            webView.loadScriptUrl(this.url);
          } else if (this.url.startsWith("<html>")) {
            webView.loadHtml(this.url);
          } else {
            webView.loadScript(this.url);
          }

          // The timeout is posted only after loading has begun.
          SessionManager.MAIN_HANDLER.postDelayed(new LoadTimeoutTask(this, engine, webView), Timeouts.TIMEOUT_MS);
        });
    // Registered on the calling thread, possibly before the background task has run.
    engine.addCallbacks(new JsEngineLoadCallback(this, engine), new EngineFailureHandler(this, engine));
    return engine;
  }

  public final void rejectUnloaded(JsEngine engine, AdWebView webView) {
    synchronized (this.lock) {
      // If the status is -1 or 1, nothing is done.
      if (engine.getStatus() == -1 || engine.getStatus() == 1) {
        return;
      }

      engine.reject();
      Executor executor = Schedulers.DEFAULT_EXECUTOR;
      executor.execute(DestroyRunnable.create(webView));
      AdLog.verbose("Could not receive loaded message in a timely manner. Rejecting.");
    }
  }

  public final ResultLoader acquireEngine(@Nullable Clock2 take) {
    synchronized (this.lock) {
      synchronized (this.lock) {
        // With the flag on, an engine reused in state 0 gets a hook that resets state to 1 if its
        // web view turns out to be destroyed.
        if (this.engine != null && this.state == 0) {
          ConfigKey<Boolean> key = Flags.RELOAD_DESTROYED_ENGINE;
          if (SdkConfig.getStore().get(key)) {
            this.engine
                    .addCallbacks(
                            (webView) -> {
                              if (webView.isDestroyed()) {
                                this.state = JsEngineState.EMPTY;
                              }

                            },
                            NoOpRunnable.NO_OP);
          }
        }
      }


      // A missing engine, or one with status -1, is replaced by a new load; otherwise the current
      // engine gives a new reference.
      return this.engine != null && this.engine.getStatus() != -1 ? this.fromEmptyState() : this.fromDestroyedState();
    }
  }

  private ResultLoader fromEmptyState() {
    switch (this.state) {
      case 0:
        return this.engine.newReference();
      case 1:
        this.state = JsEngineState.LOADING;
        this.loadEngine(null);
        return this.engine.newReference();
      case 2:
        return this.engine.newReference();
      default:
        return this.engine.newReference();
    }
  }

  private ResultLoader fromDestroyedState() {
    this.state = JsEngineState.LOADING;
    this.engine = this.loadEngine(null);
    return this.engine.newReference();
  }

  /** Values of {@link #state}. */
  private static final class JsEngineState {

    /**
     * These are octal literals: 01 and 02 equal 1 and 2, the values fromEmptyState tests.
     */
    private static final int EMPTY = 01;
    private static final int LOADING = 02;
  }
}
