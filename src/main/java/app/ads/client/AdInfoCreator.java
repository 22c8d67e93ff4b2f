/*
 * Rebuilds a FetchRequest from a Parcel that stores tagged fields. createFromParcel finds where
 * the object ends and reads one field header at a time. Each header's id picks the matching
 * ParcelReader call, and the reader checks that the position landed exactly on the end before the
 * request is built. newArray supplies typed arrays for the Parcelable machinery.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.reader.ParcelReader;

public final class AdInfoCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new FetchRequest[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // readObjectEnd returns the absolute position where this object's fields stop, and the loop
    // runs until the data position reaches it.
    int end = ParcelReader.readObjectEnd(parcel);
    // A field missing from the parcel keeps its default here: null for the strings and the bundle,
    // false for the flag and zero for the longs.
    long j2 = 0;
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    Bundle bundle = null;
    boolean z = false;
    long j3 = 0;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 2:
          str = ParcelReader.readString(parcel, header);
          break;
        case 3:
          j3 = ParcelReader.readLong(parcel, header);
          break;
        case 4:
          str2 = ParcelReader.readString(parcel, header);
          break;
        case 5:
          str3 = ParcelReader.readString(parcel, header);
          break;
        case 6:
          str4 = ParcelReader.readString(parcel, header);
          break;
        case 7:
          bundle = ParcelReader.readBundle(parcel, header);
          break;
        case 8:
          z = ParcelReader.readBoolean(parcel, header);
          break;
        case 9:
          j2 = ParcelReader.readLong(parcel, header);
          break;
        // An unknown id is skipped by its length, so a parcel with extra fields still decodes.
        default:
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // Ids 2 to 9 map in order onto the constructor arguments: id 3 is the second argument and id 9
    // is the last.
    return new FetchRequest(str, j3, str2, str3, str4, bundle, z, j2);
  }
}
