/*
 * Passes web client callbacks to its WebViewEngine: page-finished events go to the engine's
 * listener, and URL loads and resource loads both go to handleUrl.
 */
package app.ads.client;

/**
 * Forwards page and URL events to the owning engine.
 */
public final class EventAdapter extends LoggingWebViewClient {

  public final WebViewEngine owner;

  public EventAdapter(WebViewEngine owner) {
    this.owner = owner;
  }

  @Override
  public final void handlePageFinished(RequestInfo requestInfo) {
    // With no listener set, the page-finished event is dropped.
    if (WebViewEngine.getListener(owner) != null) {
      WebViewEngine.getListener(owner).onPageFinished();
    }
  }

  @Override
  public final boolean handleUrlLoading(RequestInfo requestInfo) {
    return owner.handleUrl(requestInfo.uri);
  }

  @Override
  public final void handleResourceLoad(RequestInfo requestInfo) {
    // The boolean from handleUrl is ignored here, unlike in handleUrlLoading, where it becomes the
    // return value.
    owner.handleUrl(requestInfo.uri);
  }

  public EventAdapter(WebViewEngine owner, ConstructorMarker marker) {
    this(owner);
  }
}
