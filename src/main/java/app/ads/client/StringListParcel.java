/*
 * Parcelable that pairs an enabled flag with an optional string list. It writes them in
 * safe-parcel form, the flag as field 2 and the list as field 3, and StringListParcelCreator reads
 * them back.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import thirdparty.mobile.android.services.common.shared.parcel.ParcelWriter;
import thirdparty.mobile.android.services.common.shared.parcel.ParcelableBase;

@Keep
@ParametersAreNonnullByDefault
public final class StringListParcel extends ParcelableBase {
  public static final Parcelable.Creator<StringListParcel> CREATOR = new StringListParcelCreator();

  @Nullable
  public final List<String> names;
  public final boolean enabled;

  public StringListParcel(boolean mEnabled, List<String> mPackageNames) {
    this.enabled = mEnabled;
    this.names = mPackageNames;
  }

  public StringListParcel() {
    // The default is disabled with an empty list rather than a null one.
    this(false, Collections.emptyList());
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned start position is handed back to finishObjectHeader once both fields are
    // written.
    int pos = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeBoolean(dest, 2, enabled);
    ParcelWriter.writeStringList(dest, 3, names, false);
    ParcelWriter.finishObjectHeader(dest, pos);
  }
}
