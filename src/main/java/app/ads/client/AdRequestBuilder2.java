/*
 * Gathers ad request settings in public mutable fields and turns them into an AdRequestParcel in
 * build. Only some fields reach the parcel.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@KeepAnnotation
@ParametersAreNonnullByDefault
public final class AdRequestBuilder2 {
    public List<String> entries = new ArrayList<>();
    public List<String> additionalEntries = new ArrayList<>();
    public long timeMillis = -1;
    public Bundle extras = new Bundle();
    public int primaryMode = -1;
    public boolean primaryFlag = false;
    public int secondaryMode = -1;
    public boolean secondaryFlag = false;
    public String label = null;
    public ParcelableString parcelString = null;
    public Location location = null;
    public String content = null;
    public Bundle additionalExtras = new Bundle();
    public Bundle customExtras = new Bundle();
    public String source = null;
    public String origin = null;
    public int tertiaryMode = -1;
    public boolean tertiaryFlag = false;
    public String detail = null;

    /**
     * The parcel gets 8 as its first argument, then timeMillis, extras, primaryMode, entries,
     * secondaryMode, additionalExtras, customExtras, additionalEntries and tertiaryMode. Every
     * other slot is a fixed false or null. Unset modes and timeMillis carry their -1 defaults, and
     * build can be called again after more changes.
     */
    public final AdRequestParcel build() {
        return new AdRequestParcel(8, this.timeMillis, this.extras, this.primaryMode, this.entries, false, this.secondaryMode, false, null, null, null, null, this.additionalExtras, this.customExtras, this.additionalEntries, null, null, false, null, this.tertiaryMode, null);
    }
}
