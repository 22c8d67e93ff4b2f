/*
 * Rebuilds a ResponseParcel from a SafeParcel-encoded parcel. It reads tagged fields until the
 * object's end offset, then builds the result from the number and the two strings.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the offset where this object ends; fields are read until dataPosition reaches it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String first = null;
      String second = null;
      int number = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Field ids 1 to 3 fill number, first and second. Fields may arrive in any order, and a
         // missing field keeps its default of 0 or null.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            number = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            first = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            second = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown field ids are skipped by their encoded length, so parcels that carry extra
            // fields still parse.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the end offset before the object is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ResponseParcel(number, first, second);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ResponseParcel[size];
   }
}
