/*
 * Parcelable holder for one string. writeToParcel writes it as field 15 between
 * ParcelWriter.beginObject and finishObject.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.view.LegacyAdHolder;
import app.common.internal.parcel.ParcelWriter;
import app.common.internal.parcel.ParcelableBase;

@Keep
public final class ParcelableString
  extends ParcelableBase
{
  public static final Parcelable.Creator<ParcelableString> CREATOR = new ParcelableStringCreator();
  public final String text;
  
  public ParcelableString(LegacyAdHolder paramLegacyAdHolder)
  {
    throw null;
  }
  
  public ParcelableString(String paramString)
  {
    text = paramString;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The incoming flags are not needed; the variable is reused for the value beginObject returns,
    // which finishObject needs to close the object.
    paramInt = ParcelWriter.beginObject(paramParcel);
    ParcelWriter.writeString(paramParcel, 15, text, false);
    ParcelWriter.finishObject(paramParcel, paramInt);
  }
}
