/*
 * Value object for color space, range, transfer and optional HDR static info that can travel
 * through an Android Parcel. Equality and hashing cover all four fields, with the byte array
 * compared by content.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {
   public static final Creator<ColorInfo> CREATOR = new ParcelCreator();
   public final int colorSpace;
   public final int colorRange;
   public final int colorTransfer;
   public final byte[] hdrStaticInfo;
   /**
    * Zero means the hash is not yet computed; a hash that itself works out to zero is recomputed
    * on every call.
    */
   public int cachedHashCode;

   public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
      this.colorSpace = colorSpace;
      this.colorRange = colorRange;
      this.colorTransfer = colorTransfer;
      this.hdrStaticInfo = hdrStaticInfo;
   }

   /**
    * Reads the fields in the order writeToParcel writes them: three ints, then a presence flag,
    * then the byte array only when the flag is nonzero.
    */
   public ColorInfo(Parcel parcel) {
      this.colorSpace = parcel.readInt();
      this.colorRange = parcel.readInt();
      this.colorTransfer = parcel.readInt();
      boolean hasHdrInfo = parcel.readInt() != 0;
      this.hdrStaticInfo = hasHdrInfo ? parcel.createByteArray() : null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ColorInfo.class == other.getClass()) {
         ColorInfo info = (ColorInfo)other;
         return this.colorSpace == info.colorSpace && this.colorRange == info.colorRange && this.colorTransfer == info.colorTransfer && Arrays.equals(this.hdrStaticInfo, info.hdrStaticInfo);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      if (this.cachedHashCode == 0) {
         // 527 is 17 times 31. Example: space 1, range 2, transfer 3 and no HDR data give 528,
         // then 16370, then 507473, then 15731663, since Arrays.hashCode(null) is 0.
         int hash = this.colorSpace + 527;
         hash = hash * 31 + this.colorRange;
         hash = hash * 31 + this.colorTransfer;
         hash = hash * 31 + Arrays.hashCode(this.hdrStaticInfo);
         this.cachedHashCode = hash;
      }

      return this.cachedHashCode;
   }

   @Override
   public final String toString() {
      int space = this.colorSpace;
      int range = this.colorRange;
      int transfer = this.colorTransfer;
      boolean hasHdrInfo;
      if (this.hdrStaticInfo != null) {
         hasHdrInfo = true;
      } else {
         hasHdrInfo = false;
      }

      // Prints only whether HDR data is present, e.g. ColorInfo(1, 2, 3, false); 55 is the
      // builder's starting capacity.
      StringBuilder builder = (new StringBuilder(55)).append("ColorInfo(").append(space).append(", ").append(range).append(", ").append(transfer).append(", ").append(hasHdrInfo).append(")");
      return builder.toString();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.colorSpace);
      parcel.writeInt(this.colorRange);
      parcel.writeInt(this.colorTransfer);
      boolean hasHdrInfo;
      if (this.hdrStaticInfo != null) {
         hasHdrInfo = true;
      } else {
         hasHdrInfo = false;
      }

      // The flag lets the reader tell a null array apart from a present one.
      parcel.writeInt(hasHdrInfo ? 1 : 0);
      if (this.hdrStaticInfo != null) {
         parcel.writeByteArray(this.hdrStaticInfo);
      }

   }
}
