/*
 * Builds a new StartOperation from the current AdSignalsComponent on every get and passes it
 * through a non-null check with the standard provides-method message.
 */
package app.ads.client;

import ads.util.availability.signals.AdSignalsComponent;

public final class RequestFactory implements Factory {
   public final Provider<AdSignalsComponent> provider;

   public RequestFactory(Provider<AdSignalsComponent> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      return (StartOperation)NullChecks.requireNonNullWithMessage(new StartOperation(((AdSignalsComponent)this.provider.get())), "Cannot return null from a non-@Nullable @Provides method");
   }
}
