/*
 * Rebuilds a ModuleVersion from a parcel by reading tagged fields until the object's end offset.
 * Field 1 is the name, 2 the legacy version and 3 the version, and any other id is skipped, so
 * fields may arrive in any order or be absent.
 */
package ads.util.availability;

import sdk.mobile.services.lib.availability.internal.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for {@link ModuleVersion}.
 */
public final class ModuleVersionCreator implements Parcelable.Creator<ModuleVersion> {

  @Override
  public final ModuleVersion createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    String str = null;
    // The version defaults to -1 when field 3 is absent, which makes getVersion fall back to the
    // legacy version.
    long j = -1;
    int i = 0;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          str = ParcelReader.createString(parcel, header);
          break;
        case 2:
          i = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          j = ParcelReader.readLong(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new ModuleVersion(str, i, j);
  }

  @Override
  public final ModuleVersion[] newArray(int size) {
    return new ModuleVersion[size];
  }
}
