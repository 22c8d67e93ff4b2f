/*
 * Factory that wraps the current Context from its provider in a new CookieSetter on every get
 * call, without caching the result.
 */
package app.ads.client;

import android.content.Context;

public final class StorageFactory implements Factory {
   public final Provider<Context> contextProvider;

   public StorageFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static StorageFactory create(Provider<Context> contextProvider) {
      return new StorageFactory(contextProvider);
   }

   @Override
   public final Object get() {
      return new CookieSetter(this.contextProvider.get());
   }
}
