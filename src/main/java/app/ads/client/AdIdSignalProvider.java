/*
 * Produces an AdIdResult future: when the AD_ID_ENABLED flag is off it fails at once, otherwise it
 * asks adIdClient for the ad ID and completes a SettableFuture from a listener run on executor.
 * When the ad ID info is null, its ID is empty, or the client future fails or is cancelled, the
 * result carries the Android ID; when an ad ID is present the Android ID is null. A CancelTask
 * holding the client future is scheduled on scheduler after AD_ID_TIMEOUT_MS milliseconds.
 */
package app.ads.client;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads.request.identifier.BridgeHelper;

public final class AdIdSignalProvider implements TaskSupplier<AdIdResult> {
    public final SignatureVerifier adIdClient;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public AdIdSignalProvider(
            SignatureVerifier adIdClient,
            Context context,
            ScheduledExecutorService scheduler,
            Executor executor) {
        this.adIdClient = adIdClient;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<AdIdResult> fetchSignals() {
        ConfigKey<Boolean> adIdEnabledKey = ConfigFlags.AD_ID_ENABLED;
        if (!SdkConfig.getStore().get(adIdEnabledKey).booleanValue()) {
            return Futures.immediateFailedFuture(new Exception("Did not ad Ad ID into query param."));
        }
        // The caller gets this future instead of the client future, so it sees a single AdIdResult
        // however the lookup ends.
        SettableFuture settableFuture = new SettableFuture();
        final ListenableFuture future = adIdClient.fetchSignatures(context);
        future.addListener(
                () -> {
                    String androidId;
                    try {
                        BridgeHelper.AdIdInfo adIdInfo = (BridgeHelper.AdIdInfo) future.get();
                        // A null info still goes into the result as is; only the Android ID field
                        // is filled in as the fallback.
                        if (adIdInfo == null || TextUtils.isEmpty(adIdInfo.getId())) {
                            SdkConfig.ensureInitialized();
                            androidId = AdUtils.getAndroidId(context);
                        } else {
                            androidId = null;
                        }
                        settableFuture.set(new AdIdResult(adIdInfo, context, androidId));
                    } catch (ExecutionException | InterruptedException | CancellationException e) {
                        SdkConfig.ensureInitialized();
                        String androidId2 = AdUtils.getAndroidId(context);
                        settableFuture.set(new AdIdResult(null, context, androidId2));
                    }
                },
                executor);
        ScheduledExecutorService scheduledExecutorService = scheduler;
        CancelTask cancelTask = new CancelTask(future);
        ConfigKey<Long> adIdTimeoutKey = ConfigFlags.AD_ID_TIMEOUT_MS;
        // The delay is read from the config store on each call, after the listener is attached.
        scheduledExecutorService.schedule(cancelTask, SdkConfig.getStore().get(adIdTimeoutKey).longValue(), TimeUnit.MILLISECONDS);
        return settableFuture;
    }
}
