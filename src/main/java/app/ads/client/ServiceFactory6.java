/*
 * Builds a new NativeAdRenderer on every get call from the current values of three injected
 * providers: a Context, a DeviceState and a Request, passed in that order. Nothing is cached, so
 * each call produces a separate renderer.
 */
package app.ads.client;

import android.content.Context;

/** {@link Factory} implementation that creates {@link NativeAdRenderer}. */
public final class ServiceFactory6 implements Factory {

  public final InjectedProvider<Context> contextProvider;
  public final InjectedProvider<DeviceState> storeProvider;
  public final InjectedProvider<Request> clientProvider;

  public ServiceFactory6(
      InjectedProvider<Context> contextProvider,
      InjectedProvider<DeviceState> storeProvider,
      InjectedProvider<Request> clientProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    return new NativeAdRenderer(
        contextProvider.get(), storeProvider.get(), clientProvider.get());
  }
}
