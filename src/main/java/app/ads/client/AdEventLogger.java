/*
 * Reports a loaded ad's click URL through the reporter with the stored context, and ignores
 * errors.
 */
package app.ads.client;

import android.content.Context;
import android.text.TextUtils;

public final class AdEventLogger implements ResultCallback6 {

    public final Context context;
    public final AdReporter reporter;

    public AdEventLogger(Context context, AdReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    @Override
    public final void onSuccess(AdLoadedEvent loadedEvent) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither one triggers a report.
        if (!TextUtils.isEmpty(loadedEvent.response.request.clickUrl)) {
            reporter.reportClick(context, loadedEvent.response.request.clickUrl);
        }
    }

    @Override
    public final void onError(AdSignalsParcel signalsParcel) {
    }
}
