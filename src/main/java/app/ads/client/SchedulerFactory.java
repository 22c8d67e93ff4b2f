/*
 * Factory whose get builds a new BrokerProviderFactory from the current Config and StartOperation
 * values of its two providers; it caches nothing, so each call resolves both providers again.
 */
package app.ads.client;

public final class SchedulerFactory implements Factory {
   public final Provider<Config> clockProvider;
   public final Provider<StartOperation> requestProvider;

   public SchedulerFactory(Provider<Config> clockProvider, Provider<StartOperation> requestProvider) {
      this.clockProvider = clockProvider;
      this.requestProvider = requestProvider;
   }

   public static SchedulerFactory create(Provider<Config> clockProvider, Provider<StartOperation> requestProvider) {
      return new SchedulerFactory(clockProvider, requestProvider);
   }

   @Override
   public final Object get() {
      return new BrokerProviderFactory(this.clockProvider.get(), this.requestProvider.get());
   }
}
