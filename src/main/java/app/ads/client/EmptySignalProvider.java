package app.ads.client;

import android.content.Context;
import android.os.Bundle;

/** Signal provider that always supplies an empty bundle. */
@Keep
public final class EmptySignalProvider implements BundleProvider {
  @Override
  public final ListenableFuture<Bundle> fetchBundle(Context context) {
    return FutureUtils.immediateFuture(new Bundle());
  }
}
