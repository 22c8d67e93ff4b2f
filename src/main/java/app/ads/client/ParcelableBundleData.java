/*
 * Parcelable pair of a string and a bundle, written as a framed object with field numbers 1 and 2;
 * CREATOR is used to rebuild it.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.ParcelWriter;
import app.common.internal.parcel.ParcelableBase;

@KeepAnnotation
public final class ParcelableBundleData extends ParcelableBase {

	public static final Parcelable.Creator<ParcelableBundleData> CREATOR = new ParcelableBundleDataCreator();
	
	public final String text;
	public final Bundle extras;
	
	public ParcelableBundleData(String string, Bundle bundle) {
		this.text = string;
		this.extras = bundle;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The position returned here must be passed to finishObjectHeader after all fields are
		// written, so every field write has to happen between the two calls.
		int dataPosition = ParcelWriter.beginObjectHeader(dest);
		ParcelWriter.writeString(dest, 1, text, false);
		ParcelWriter.writeBundle(dest, 2, extras, false);
		ParcelWriter.finishObjectHeader(dest, dataPosition);
	}
	
}
