/*
 * Supplies ad-ID signals as a future, computed on the ListeningExecutor held in config. When the
 * reporter says signals are disabled, the result has all fields null. Otherwise the four strings
 * are read from the reporter, and a null value becomes "".
 */
package app.ads.client;

import android.content.Context;

public final class AdSignalSource implements TaskSupplier<AdSignals> {
    public final AdReporter adReporter;
    public final ListeningExecutor config;
    public final Context context;

    public AdSignalSource(AdReporter adReporter2, ListeningExecutor config2, Context context2) {
        adReporter = adReporter2;
        config = config2;
        context = context2;
    }

    @Override
    public final FutureValue<AdSignals> get() {
        // Each get() call submits a new task, so the reporter is queried again every time.
        return config.submit(() -> {
            Long l = null;
            if (!adReporter.isSignalsEnabled(context)) {
                return new AdSignals((String) null, (String) null, (String) null, (String) null, (Long) null);
            }
            String adId = adReporter.getAdId(context);
            if (adId == null) {
                adId = "";
            }
            String errorCode = adReporter.getErrorCode(context);
            if (errorCode == null) {
                errorCode = "";
            }
            String errorMessage = adReporter.getErrorMessage(context);
            if (errorMessage == null) {
                errorMessage = "";
            }
            String debugInfo = adReporter.getDebugInfo(context);
            if (debugInfo == null) {
                debugInfo = "";
            }
            // The timeout value is read from the config store only when the error code is exactly
            // "TIME_OUT". For any other code the last field stays null.
            if ("TIME_OUT".equals(errorCode)) {
                ConfigKey<Long> timeoutFlag = Flags.timeoutFlag;
                l = SdkConfig.getStore().get(timeoutFlag);
            }
            return new AdSignals(adId, errorCode, errorMessage, debugInfo, l);
        });
    }
}
