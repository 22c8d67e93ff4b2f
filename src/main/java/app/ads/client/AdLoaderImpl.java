/*
 * Loads ads for one ad unit and records the adapter name and request id of the latest load. loadAd
 * checks for an ad unit id, builds an AdConfig carrying the attempt number, and obtains a request
 * component from adsConfig.getClock(). The shared SignalsHolder receives loaded, impression, click
 * and metadata events, and a ForwardingCallback receives failures, all on the engine executor. The
 * running request is kept in currentRequest for isLoading. The getters and the two-argument loadAd
 * lock on the instance; the static setters do not.
 */
package app.ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

public final class AdLoaderImpl extends AdLoaderStub {
    public final AdUnitProvider adUnitProvider;
    public final SignalsHolder signals = new SignalsHolder();
    /**
     * Latest request from the loading component; it stays set after the request finishes, which is
     * why isLoading also checks isRunning.
     */
    @Nullable
    @GuardedBy("this")
    public RunningRequest currentRequest;
    public final AdContext requestFactory;
    public final EngineComponent adsConfig;
    public final Binding adLoaderTask;
    @Nullable
    @GuardedBy("this")
    public String adapterName;
    @Nullable
    @GuardedBy("this")
    public String requestId;
    public final Context context;

    public AdLoaderImpl(Context context, EngineComponent adsConfig, AdUnitProvider adUnitProvider, AdContext requestFactory, AdEventListener3 listener) {
        this.context = context;
        this.adsConfig = adsConfig;
        this.adUnitProvider = adUnitProvider;
        this.requestFactory = requestFactory;
        signals.addListener(listener);
        SignalsProvider requestSignals = requestFactory.getSignalsProvider();
        // Failure callback that wraps both the shared signals holder and the request factory's
        // signals provider, so both are reached from one listener.
        adLoaderTask = new ForwardingCallback(signals, requestSignals);
    }

    /**
     * Writes without taking the instance lock used by the getters, and returns the value so a
     * caller can use it inline.
     */
    public static String setAdapterName(AdLoaderImpl loader, String name) {
        loader.adapterName = name;
        return name;
    }

    public static String setRequestId(AdLoaderImpl loader, String id) {
        loader.requestId = id;
        return id;
    }

    @Override
    public synchronized String getAdapterName() {
        return adapterName;
    }

    @Override
    public synchronized String getRequestId() {
        return requestId;
    }

    @Override
    public synchronized boolean isLoading() {
        // False when no load has started yet or when the last request has stopped running.
        return currentRequest != null && currentRequest.isRunning();
    }

    @Override
    public synchronized void loadAd(AdRequestParcel request, int attempt) {
        // Without an ad unit id no request is built. Failure code 1 is posted to the engine
        // executor rather than delivered inside this locked call, and currentRequest keeps its
        // previous value.
        if (adUnitProvider.getAdUnitId() == null) {
            Logger2.logError("Ad unit ID should not be null for AdLoader.");
            this.adsConfig.getExecutor()
                    .execute(
                            () ->
                                    this.adLoaderTask.onAdFailedToLoad(1));
            return;
        }

        AdDebugUtil.logRequest(context, request.manualImpressionsEnabled);

        // Cleared first so the getters return null, not the previous load's values, until this
        // load sets new ones.
        requestId = null;
        adapterName = null;
        AdConfig config = adUnitProvider.newConfigBuilder(request).setAttempt(attempt).build();
        // Each listener is registered with the same engine executor, so events are dispatched
        // through it rather than on the thread that called loadAd.
        AdLoaderComponent component = adsConfig.getClock().newRequest(new AdRequestInfo2.Builder()
                .setContext(context)
                .setAdConfig(config)
                .build())
                .withListeners(
                        new ListenerRegistry2.Builder()
                                .addLoadedListener(
                                        signals,
                                        adsConfig.getExecutor())
                                .addFailedListener(
                                        adLoaderTask,
                                        adsConfig.getExecutor())
                                .addImpressionListener(
                                        signals,
                                        adsConfig.getExecutor())
                                .addClickListener(
                                        signals,
                                        adsConfig.getExecutor())
                                .addMetadataListener(
                                        signals,
                                        adsConfig.getExecutor())
                                .addLegacyListener(config.adUnitId,
                                        adsConfig.getExecutor())
                                .build())
                .withResponseHolder(new ResponseHolder(this.requestFactory, signals.getSignalsData()))
                .build();
        component.newSignalsProvider().setAttempt(1);
        (currentRequest = component.getLoadingRequest()).addCallback(new AdLoadCallback(this, component));
    }

    /**
     * Starts at attempt 1; the lock is taken by the two-argument overload this delegates to.
     */
    @Override
    public void loadAd(AdRequestParcel request) {
        loadAd(request, 1);
    }

}
