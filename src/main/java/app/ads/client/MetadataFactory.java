/*
 * Each get resolves an AdRequest from the injected provider and returns whatever
 * JsonUtil.toJsonObject yields for it, null allowed.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public final class MetadataFactory implements Factory {
   public final Provider<AdRequest> mapperProvider;

   public MetadataFactory(Provider<AdRequest> mapperProvider) {
      this.mapperProvider = mapperProvider;
   }

   public static MetadataFactory create(Provider<AdRequest> mapperProvider) {
      return new MetadataFactory(mapperProvider);
   }

   @Override
   @Nullable
   public final Object get() {
      return JsonUtil.toJsonObject((AdRequest)this.mapperProvider.get());
   }
}
