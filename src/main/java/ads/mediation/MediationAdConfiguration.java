/*
 * Thin subclass of AdConfiguration that passes every constructor argument unchanged to the parent
 * and adds no state or behavior of its own.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters are non-null by default under this annotation; only location and testDeviceIDList are
 * marked nullable.
 */
@ParametersAreNonnullByDefault
public class MediationAdConfiguration extends AdConfiguration {
    public MediationAdConfiguration(Context context, String adString, Bundle serverSideVerificationOptions,
                                    Bundle watermark, boolean privacySettingConfig, @Nullable Location location,
                                    int version, int muted, @Nullable String testDeviceIDList) {
        super(context, adString, serverSideVerificationOptions, watermark, privacySettingConfig, location, version, muted, testDeviceIDList);
    }
}
