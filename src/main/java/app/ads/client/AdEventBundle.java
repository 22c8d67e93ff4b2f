/*
 * Defers the logging of one named event: when a response arrives, onResult logs the stored name
 * and parameter bundle on it.
 */
package app.ads.client;

import android.os.Bundle;

public final class AdEventBundle implements ResultCallback3 {
    public final String eventName;
    public final Bundle params;

    public AdEventBundle(String eventName, Bundle params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void onResult(AdResponse adResponse) {
        adResponse.logEvent("am", this.eventName, this.params);
    }
}
