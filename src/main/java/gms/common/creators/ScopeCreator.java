/*
 * Rebuilds a Scope from a field-numbered parcel. It reads the object header to get the end
 * position, then loops over field headers, keeping field 1 as an int and field 2 as a string and
 * skipping any other id. Finally it builds the Scope from the two values.
 */
package gms.common.creators;

import app.ads.util.common.availability.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Parcelable.Creator creator of Scope object.
 */
public  final class ScopeCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel p1) {
		int objectHeader = SafeParcelReader.readObjectHeader(p1);
		// Missing fields keep these defaults, so a parcel without field 2 yields a Scope with a
		// null value, and one without field 1 yields rev 0.
		int rev = 0;
		String value=null;
		while(p1.dataPosition() < objectHeader){
			int fieldHeader = SafeParcelReader.readFieldHeader(p1);
			switch (SafeParcelReader.getFieldId(fieldHeader)) {
				case 1: rev=SafeParcelReader.readInt(p1, fieldHeader);break;
				case 2: value=SafeParcelReader.readString(p1,fieldHeader); break;
				default: SafeParcelReader.skipUnknownField(p1,fieldHeader);
			}
		}
		SafeParcelReader.finishObjectHeader(p1, objectHeader);
		return new com.google.android.gms.common.api.Scope(rev, value);
	}

	@Override
	public final Object[] newArray(int p1) {
		return new Scope[p1];
	}
}
