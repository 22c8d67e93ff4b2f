/*
 * Holds a three-part version number. It prints as major.minor.patch and is written to a parcel as
 * safe-parcel fields 1, 2 and 3, which VersionCreator reads back.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.mediation.EmptyAnchor;
import thirdparty.mobile.android.services.common.shared.parcel.ParcelWriter;
import thirdparty.mobile.android.services.common.shared.parcel.ParcelableBase;

import javax.annotation.ParametersAreNonnullByDefault;

@Keep
@ParametersAreNonnullByDefault
public final class Version extends ParcelableBase {
  public static final Parcelable.Creator<Version> CREATOR = new VersionCreator();

  public final int major;
  public final int minor;
  public final int patch;

  public Version(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  public static Version fromProto(EmptyAnchor raw) {
    throw null;
  }

  @Override
  public final String toString() {
    int major = this.major;
    int minor = this.minor;
    int patch = this.patch;
    // For 1, 2, 3 this gives "1.2.3". The 35 is only the builder's starting capacity, which grows
    // if the text is longer.
    return new StringBuilder(35).append(major).append(".").append(minor).append(".").append(patch).toString();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The field numbers 1 to 3 must stay in step with VersionCreator, which reads fields by these
    // ids.
    int pos = ParcelWriter.beginObjectHeader(out);
    ParcelWriter.writeInt(out, 1, major);
    ParcelWriter.writeInt(out, 2, minor);
    ParcelWriter.writeInt(out, 3, patch);
    ParcelWriter.finishObjectHeader(out, pos);
  }
}
