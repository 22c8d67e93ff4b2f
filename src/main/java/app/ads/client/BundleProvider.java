/*
 * Single-method contract for getting a Bundle asynchronously for a given Context, delivered as a
 * ListenableFuture.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public interface BundleProvider {
    ListenableFuture<Bundle> fetchBundle(Context context);
}
