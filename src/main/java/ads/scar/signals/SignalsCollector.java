package ads.scar.signals;

import android.content.Context;

/**
 * Interface for collecting signals.
 */
public interface SignalsCollector {
    /**
     * Collects signals.
     *
     * @param context The context to use for collecting signals
     * @param formats The ad formats to collect signals for
     * @param adUnitIds The ad unit IDs to collect signals for
     * @param callback The callback to receive the collected signals
     */
    void collectSignals(Context context, String[] formats, String[] adUnitIds, SignalsCallback callback);
}
