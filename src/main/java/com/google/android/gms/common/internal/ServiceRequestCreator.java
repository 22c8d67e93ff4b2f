/*
 * Reads a ConnectionRequest from a safe-parcel encoded Parcel. After the object header it reads
 * field headers one at a time up to the recorded end and stores each known field by its id. All
 * the stored values are then passed to the ConnectionRequest constructor.
 */
package com.google.android.gms.common.internal;

import ads.util.availability.ModuleVersion;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import shaded.play.services.base.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel input) {
        // Defaults that stay when a field is absent from the parcel: null for objects, 0 for ints
        // and false for the flag.
        String str = null;
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(input);
        boolean flag = false;
        ModuleVersion[] secondModules = null;
        ModuleVersion[] firstModules = null;
        Bundle bundle = null;
        Account account = null;
        Scope[] scopeArr = null;
        IBinder iBinder = null;
        int thirdInt = 0;
        int secondInt = 0;
        int firstInt = 0;
        while (input.dataPosition() < end) {
            int inputHeader = SafeParcelReader.readHeader(input);
            // If a field id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(inputHeader)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(input, inputHeader);
                    continue;
                case 2:
                    secondInt = SafeParcelReader.readInt(input, inputHeader);
                    continue;
                case 3:
                    thirdInt = SafeParcelReader.readInt(input, inputHeader);
                    continue;
                case 4:
                    str = SafeParcelReader.readString(input, inputHeader);
                    continue;
                case 5:
                    iBinder = SafeParcelReader.readStrongBinder(input, inputHeader);
                    continue;
                case 6:
                    scopeArr = SafeParcelReader.createTypedArray(input, inputHeader, Scope.CREATOR);
                    continue;
                case 7:
                    bundle = SafeParcelReader.createBundle(input, inputHeader);
                    continue;
                case 8:
                    account = SafeParcelReader.createTypedObject(input, inputHeader, Account.CREATOR);
                    continue;
                // Id 9 has no case, so like any unknown id it falls to the default branch and is
                // skipped.
                case 10:
                    firstModules = SafeParcelReader.createTypedArray(input, inputHeader, ModuleVersion.CREATOR);
                    continue;
                case 11:
                    secondModules = SafeParcelReader.createTypedArray(input, inputHeader, ModuleVersion.CREATOR);
                    continue;
                case 12:
                    flag = SafeParcelReader.readBoolean(input, inputHeader);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(input, inputHeader);
                    continue;
            }
        }
        // Checks the parcel's position against the end recorded in the header.
        SafeParcelReader.assertObjectEnd(input, end);
        // Example: a parcel holding only fields 1 and 4 yields ConnectionRequest(firstInt, 0, 0,
        // str, null, null, null, null, null, null, false).
        return new ConnectionRequest(firstInt, secondInt, thirdInt, str, iBinder, scopeArr, bundle, account, firstModules, secondModules, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size, with every slot null.
        return new ConnectionRequest[size];
    }
}
