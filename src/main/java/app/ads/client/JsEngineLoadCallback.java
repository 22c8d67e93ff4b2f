/*
 * Under the loader's lock, onResult ignores its argument, resets the loader's state to 0, calls
 * destroy on the loader's current engine if there is one and it differs from this callback's
 * engine, and then stores this engine as the current one.
 */
package app.ads.client;

/**
 * Callback that installs a newly loaded {@link JsEngine} and marks the previous one as destroyable.
 */
public final class JsEngineLoadCallback implements Callback2 {
  public final JsEngineLoader jsEngineLoader;
  public final JsEngine jsEngine;

  public JsEngineLoadCallback(
      JsEngineLoader jsEngineLoader, JsEngine jsEngine) {
    this.jsEngineLoader = jsEngineLoader;
    this.jsEngine = jsEngine;
  }

  @Override
  public final void onResult(Object result) {
    synchronized (jsEngineLoader.getLock(jsEngineLoader)) {
      jsEngineLoader.setState(jsEngineLoader, 0);
      if (jsEngineLoader.getEngine(jsEngineLoader) != null
          && jsEngine != jsEngineLoader.getEngine(jsEngineLoader)) {
        AdLog.verbose("New JS engine is loaded, marking previous one as destroyable.");
        jsEngineLoader.getEngine(jsEngineLoader).destroy();
      }
      jsEngineLoader.setEngine(jsEngineLoader, jsEngine);
    }
  }
}
