package app.ads.client;

/**
 * Registers the shared result handler on the given web view under the /result path.
 */
public final class ResultWriter implements ValueConsumer<AdWebView> {
  @Override
  public final void accept(AdWebView adWebView) {
    adWebView.registerHandler("/result", MessageHandlers.resultHandler);
  }
}
