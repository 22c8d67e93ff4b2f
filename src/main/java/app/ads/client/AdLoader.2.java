/*
 * Loader contract: given an int and a string, returns a request loader, or null.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public interface AdLoader<AdT> {
    @Nullable
    AdRequestLoader<AdT> loadAd(int i, String s);
}
