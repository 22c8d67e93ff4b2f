/*
 * Provider that asks the presenter for its web view on each get call; the result may be null, so
 * get is marked @Nullable.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public final class NullableProviderFactory implements Provider2 {
  public final WebAdPresenter signalRequest;

  public NullableProviderFactory(WebAdPresenter presenter) {
    this.signalRequest = presenter;
  }

  @Override
  @Nullable
  public final Object get() {

    return this.signalRequest.getWebView();
  }

  public static NullableProviderFactory create(WebAdPresenter presenter) {
    return new NullableProviderFactory(presenter);
  }
}
