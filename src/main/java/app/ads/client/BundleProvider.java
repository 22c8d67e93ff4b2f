package app.ads.client;

import android.content.Context;
import android.os.Bundle;

public interface BundleProvider {
    /**
     * Hands back the bundle as a Deferred rather than making the caller wait for it.
     */
    Deferred<Bundle> fetchBundle(Context context);
}
