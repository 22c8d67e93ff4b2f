/*
 * Callback that writes a stored correlation id into a Bundle under the key correlation_id.
 */
package app.ads.client;

import android.os.Bundle;

public final class CorrelationIdSetter implements ValueCallback2 {
    public final int correlationId;
    public final AdRequestParcel adRequestParcel;

    public CorrelationIdSetter(int correlationId, AdRequestParcel adRequestParcel) {
        this.correlationId = correlationId;
        this.adRequestParcel = adRequestParcel;
    }

    @Override
    public final void onResult(Object target) {
        // The target must be a Bundle; the final flag is true only when the request parcel's
        // version is 6 or higher.
        BundleUtils.putCorrelationId((Bundle) target, "correlation_id", correlationId, adRequestParcel.version >= 6);
    }
}
