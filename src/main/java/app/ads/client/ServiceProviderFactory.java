/*
 * Factory that builds a new ConfigLoader on each get call from the current values of its context,
 * device state, view context and executor providers. Nothing is cached. The static create method
 * only calls the constructor, and both take the providers in the same order in which they are
 * passed on to ConfigLoader.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements Provider2<ConfigLoader> {

  public final Provider3<Context> contextProvider;
  public final Provider3<DeviceState> deviceStateProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<ViewContext> viewContextProvider;

  public ServiceProviderFactory(Provider3<Context> contextProvider, Provider3<DeviceState> deviceStateProvider, Provider3<ViewContext> viewContextProvider, Provider3<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.viewContextProvider = viewContextProvider;
    this.executorProvider = executorProvider;
  }

  public static ServiceProviderFactory create(Provider3<Context> contextProvider, Provider3<DeviceState> deviceStateProvider, Provider3<ViewContext> viewContextProvider, Provider3<Executor> executorProvider) {
    return new ServiceProviderFactory(contextProvider, deviceStateProvider, viewContextProvider, executorProvider);
  }

  @Override
  public ConfigLoader get() {
    return new ConfigLoader(this.contextProvider.get(), this.deviceStateProvider.get(), this.viewContextProvider.get(), this.executorProvider.get());
  }
}
