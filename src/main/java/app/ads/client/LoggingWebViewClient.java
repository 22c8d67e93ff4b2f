package app.ads.client;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The <code>WebViewClient</code> that is passed to the <code>WebView</code> for our use.
 */
@SdkInternal
@ParametersAreNonnullByDefault
public class LoggingWebViewClient extends WebViewClient {

  public static final String[] ERROR_NAMES = {
      "UNKNOWN",
      "HOST_LOOKUP",
      "UNSUPPORTED_AUTH_SCHEME",
      "AUTHENTICATION",
      "PROXY_AUTHENTICATION",
      "CONNECT",
      "",
      "TIMEOUT",
      "REDIRECT_LOOP",
      "UNSUPPORTED_SCHEME",
      "FAILED_SSL_HANDSHAKE",
      "",
      "FILE",
      "FILE_NOT_FOUND",
      "TOO_MANY_REQUESTS"
  };
  public static final String[] SSL_ERROR_NAMES = {
      "NOT_YET_VALID",
      "EXPIRED",
      "ID_MISMATCH",
      "UNTRUSTED",
      "DATE_INVALID",
      "INVALID"
  };
  public ResultCallback2 listener;

  public final void setListener(ResultCallback2 listener) {
    this.listener = listener;
  }

  /**
   * Get a WebResourceResponse for a resource load.
   */
  @Nullable
  public WebResourceResponse interceptRequest(RequestInfo request) {
    return null;
  }

  // Handle a URL load.
  public boolean handleUrlLoading(RequestInfo request) {
    throw null;
  }

  // Handle a finished page load.
  public void handlePageFinished(RequestInfo request) {
    throw null;
  }

  // Handle the load of a resource.
  public void handleResourceLoad(RequestInfo request) {
    throw null;
  }

  /**
   * Logs the response to a load.
   *
   * @param webView The <code>WebView</code> that is initiating the callback.
   * @param url     The url to be loaded.
   */
  @Override
  public final void onLoadResource(WebView webView, String url) {
    if (url == null) {
      return;
    }

    AppLog.verbose(url.length() != 0 ? "Loading resource: ".concat(url) : new String("Loading resource: "));
    handleResourceLoad(new RequestInfo(url));
  }

  /**
   * Called when the resource is done loading.
   *
   * @param webView The <code>WebView</code> that is initiating the callback.
   * @param url     The url that finished loading.
   */
  @Override
  public final void onPageFinished(WebView webView, String url) {
    if (url == null) {
      return;
    }

    RequestInfo requestInfo = new RequestInfo(url);

    if (listener != null) {
      listener.onResult(requestInfo);
    } else {
      this.handlePageFinished(requestInfo);
    }
  }

  /**
   * Maps the error code to its name when the page loading fails.
   *
   * @param view        The <code>WebView</code> that is initiating the callback.
   * @param errorCode   The error code corresponding to an ERROR_* value.
   * @param description The String containing a description of the error.
   * @param failingUrl  The url that failed to load.
   */
  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    String errorString = errorCode < 0 && -errorCode - 1 < ERROR_NAMES.length ? ERROR_NAMES[-errorCode - 1] : String.valueOf(errorCode);
  }

  /**
   * Cancels the load, then reads the name and URL of an SSL error.
   */
  @Override
  public final void onReceivedSslError(WebView webView, final SslErrorHandler sslErrorHandler,
                                       SslError sslError) {
    sslErrorHandler.cancel();
    if (sslError == null) {
      return;
    }

    int errorCode = sslError.getPrimaryError();

    String errorString =
        errorCode < 0 || errorCode >= SSL_ERROR_NAMES.length ? String.valueOf(errorCode)
            : SSL_ERROR_NAMES[errorCode];

    String urlString = sslError.getUrl();
  }

  /**
   * Handle the response if necessary.
   *
   * @param view The <code>WebView</code> that is initiating the callback.
   * @param url  The url to be loaded.
   * @return A WebResourceResponse containing the response information or null if the URL should be loaded from network.
   */
  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    return url == null ? null :
        interceptRequest(new RequestInfo(url));
  }

  /**
   * Leaves media key events to the host application instead of the page.
   *
   * @param webView  The <code>WebView</code> that is initiating the callback.
   * @param keyEvent The <code>KeyEvent</code> to be processed.
   */
  @Override
  public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
    switch (keyEvent.getKeyCode()) {
      case 79:
      case 87:
      case 88:
      case 85:
      case 86:
      case 89:
      case 90:
      case 91:
      case 222:
      case 126:
      case 127:
      case 128:
      case 129:
      case 130:
        return true;
      default:
        return false;
    }
  }

  /**
   * Load the url if it is allowed.
   */
  @Override
  public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
    return url == null ? false : handleUrlLoading(new RequestInfo(url));
  }

  /**
   * Get a WebResourceResponse for a resource load.
   *
   * @param view    The <code>WebView</code> that is initiating the callback.
   * @param request A WebResourceRequest describing the request
   * @return A WebResourceResponse containing the response information or null if the URL should be loaded from network.
   */
  @TargetApi(value = 0x18)
  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    return (request == null || request.getUrl() == null) ? null :
        interceptRequest(new RequestInfo(request));
  }

  @TargetApi(value = 0x18)
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return request == null || request.getUrl() == null ? false :
        handleUrlLoading(new RequestInfo(request));
  }
}
