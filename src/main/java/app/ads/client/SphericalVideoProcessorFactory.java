/*
 * Supplies a new SphericalVideoPlugin on each get call. It builds the plugin from a context, a
 * device state and a signal provider, each obtained from its provider's get at that moment.
 */
package app.ads.client;

import android.content.Context;

public final class SphericalVideoProcessorFactory implements Provider2 {
   public final Provider3<SignalProvider> signalsProvider;
   public final Provider3<DeviceState> deviceStateProvider;
   public final Provider3<Context> contextProvider;

   public SphericalVideoProcessorFactory(Provider3<Context> contextProvider, Provider3<DeviceState> deviceStateProvider, Provider3<SignalProvider> signalsProvider) {
      this.contextProvider = contextProvider;
      this.deviceStateProvider = deviceStateProvider;
      this.signalsProvider = signalsProvider;
   }

   @Override
   public final Object get() {
      return new SphericalVideoPlugin(this.contextProvider.get(), this.deviceStateProvider.get(), this.signalsProvider.get());
   }
}
