/*
 * Provider that, on each get, reads its five providers in order (context, web view handle, client
 * signals, device state, timeout) and passes the values to a new DeviceSignalSource, so nothing is
 * cached.
 */
package app.ads.client;

import android.content.Context;

public final class ServiceFactory7 implements Provider2 {
  public final Provider3<Context> context;

  public final Provider3<WebViewHandle> webView;

  public final Provider3<AdRequestInfo> scarAdapterClientSignals;

  public final Provider3<DeviceState> deviceState;

  /**
   * Supplies the timeout value; the constructor fills it from its last argument, welp.
   */
  public final Provider3<Integer> gmaSignalsTimeoutMs;

  public ServiceFactory7(
          Provider3<Context> context,
          Provider3<WebViewHandle> webView,
          Provider3<AdRequestInfo> scarAdapterClientSignals,
          Provider3<DeviceState> deviceState,
          Provider3<Integer> welp) {
    this.context = context;
    this.webView = webView;
    this.scarAdapterClientSignals = scarAdapterClientSignals;
    this.deviceState = deviceState;
    this.gmaSignalsTimeoutMs = welp;
  }

  @Override
  public final Object get() {
    return new DeviceSignalSource(
            context.get(),
            webView.get(),
            scarAdapterClientSignals.get(),
            deviceState.get(),
            gmaSignalsTimeoutMs.get());
  }

  /**
   * Static factory taking its arguments in the same order as the constructor.
   */
  public static ServiceFactory7 create(Provider3<Context> context,
          Provider3<WebViewHandle> webView,
          Provider3<AdRequestInfo> scarAdapterClientSignals,
          Provider3<DeviceState> deviceState,
          Provider3<Integer> welp) {
    return new ServiceFactory7(context, webView, scarAdapterClientSignals, deviceState, welp);
  }
}
