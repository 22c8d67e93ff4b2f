package app.ads.client;

/** Marks that the engine has been failed so that it can be destroyed. */
public final class EngineFailureHandler implements Task2 {
  public final JsEngineLoader outer;
  public final JsEngine callback;

  public EngineFailureHandler(JsEngineLoader outer, JsEngine callback) {
    this.outer = outer;
    this.callback = callback;
  }

  @Override
  public final void run() {
    synchronized (JsEngineLoader.getLock(this.outer)) {
      JsEngineLoader.setState(this.outer, 1);
      AppLog.verbose("Failed loading new engine. Marking new engine destroyable.");
      this.callback.markDestroyable();
    }
  }
}
