/*
 * An asynchronous contract: ad-ID info for a context, and a string result for a package name and
 * its package info, each returned as a future.
 */
package app.ads.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import app.identifier.AdIdClient.AdIdInfo;

public interface SignatureVerifier {
    ListenableFuture<AdIdInfo> fetchSignatures(Context context);

    ListenableFuture<String> verifyPackageSignature(String packageName, PackageInfo packageInfo);
}
