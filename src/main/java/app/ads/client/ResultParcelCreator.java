/*
 * Rebuilds an AdRequestParcel from a Parcel in safe-parcel format. validateObjectHeader returns
 * the position where this object's data ends. The loop then reads one field header at a time and
 * stores the value by its id (1 to 21). Unknown ids are skipped, and ensureAtEnd checks that
 * reading stopped exactly at the end. The collected values are then passed to the constructor in
 * field-id order.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ResultParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public final AdRequestParcel createFromParcel(Parcel parcel) {
        int parentAreaEndPosition = SafeParcelReader.validateObjectHeader(parcel);
        // Each field keeps this default when its id is missing from the parcel. For example, a
        // parcel with only fields 1 and 9 gives version and guideLines from the data and zero,
        // false or null for everything else.
        int version = 0;
        long i = 0;
        Bundle appCompatVersion = null;
        int type = 0;
        ArrayList<String> stringArrayList = null;
        boolean exactPlacementType = false;
        int size = 0;
        boolean autoCloseEnabled = false;
        String guideLines = null;
        ParcelableString tile = null;
        Location location = null;
        String path = null;
        Bundle tile01 = null;
        Bundle deactivationEnabled = null;
        ArrayList<String> accessTokenPresent = null;
        String notificationText = null;
        String fallbackToNotification = null;
        boolean isPasswordFieldCorrect = false;
        ContentMapping contentMapping = null;
        int printOriginalMessage = 0;
        String localizedText = null;

        // Fields can arrive in any order. If an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < parentAreaEndPosition) {
            // The header packs the field id together with the field size; the read calls below use
            // it to consume exactly that field.
            int parcelReaderPosition = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(parcelReaderPosition)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, parcelReaderPosition);
                    break;
                case 2:
                    i = SafeParcelReader.readLong(parcel, parcelReaderPosition);
                    break;
                case 3:
                    appCompatVersion = SafeParcelReader.createBundle(parcel, parcelReaderPosition);
                    break;
                case 4:
                    type = SafeParcelReader.readInt(parcel, parcelReaderPosition);
                    break;
                case 5:
                    stringArrayList = SafeParcelReader.createStringList(parcel, parcelReaderPosition);
                    break;
                case 6:
                    exactPlacementType = SafeParcelReader.readBoolean(parcel, parcelReaderPosition);
                    break;
                case 7:
                    size = SafeParcelReader.readInt(parcel, parcelReaderPosition);
                    break;
                case 8:
                    autoCloseEnabled = SafeParcelReader.readBoolean(parcel, parcelReaderPosition);
                    break;
                case 9:
                    guideLines = SafeParcelReader.createString(parcel, parcelReaderPosition);
                    break;
                case 10:
                    tile = SafeParcelReader.createParcelable(
                        parcel,
                        parcelReaderPosition,
                        ParcelableString.CREATOR
                    );
                    break;
                case 11:
                    location = SafeParcelReader.createParcelable(
                        parcel,
                        parcelReaderPosition,
                        Location.CREATOR
                    );
                    break;
                case 12:
                    path = SafeParcelReader.createString(parcel, parcelReaderPosition);
                    break;
                case 13:
                    tile01 = SafeParcelReader.createBundle(parcel, parcelReaderPosition);
                    break;
                case 14:
                    deactivationEnabled = SafeParcelReader.createBundle(parcel, parcelReaderPosition);
                    break;
                case 15:
                    accessTokenPresent = SafeParcelReader.createStringList(parcel, parcelReaderPosition);
                    break;
                case 16:
                    notificationText = SafeParcelReader.createString(parcel, parcelReaderPosition);
                    break;
                case 17:
                    fallbackToNotification = SafeParcelReader.createString(parcel, parcelReaderPosition);
                    break;
                case 18:
                    isPasswordFieldCorrect = SafeParcelReader.readBoolean(parcel, parcelReaderPosition);
                    break;
                case 19:
                    contentMapping = SafeParcelReader.createParcelable(
                        parcel,
                        parcelReaderPosition,
                        ContentMapping.CREATOR
                    );
                    break;
                case 20:
                    printOriginalMessage = SafeParcelReader.readInt(parcel, parcelReaderPosition);
                    break;
                case 21:
                    localizedText = SafeParcelReader.createString(parcel, parcelReaderPosition);
                    break;
                default:
                    // Skipping by the size in the header keeps the position aligned, so fields
                    // added by newer writers do not break older readers.
                    SafeParcelReader.skipUnknownField(parcel, parcelReaderPosition);
                    break;
            }
        }

        // This throws if the loop overshot the end position computed at the start.
        SafeParcelReader.ensureAtEnd(parcel, parentAreaEndPosition);
        // The argument order matches the field ids from 1 to 21 and must stay in step with the
        // AdRequestParcel constructor.
        return new AdRequestParcel(
            version, i, appCompatVersion, type, stringArrayList, exactPlacementType, size,
            autoCloseEnabled, guideLines, tile, location, path, tile01, deactivationEnabled,
            accessTokenPresent, notificationText, fallbackToNotification, isPasswordFieldCorrect,
            contentMapping, printOriginalMessage, localizedText);
    }

    @Override
    public final AdRequestParcel[] newArray(int size) {
        // Part of the Parcelable.Creator contract; every slot starts out null.
        return new AdRequestParcel[size];
    }
}
