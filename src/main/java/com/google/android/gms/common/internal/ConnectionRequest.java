/*
 * Carries the parameters of a service connection request and writes them with ParcelWriter as a
 * field-numbered object. The one-argument constructor builds an outgoing request: it fixes version
 * 4, takes origin from ApiAvailability.SERVICE_VERSION and sets requiresAuth. The long constructor
 * rebuilds a request from fields that were read back. For versions below 2 it derives the account
 * from the binder instead of storing the binder.
 */
package com.google.android.gms.common.internal;

import ads.util.availability.ApiAvailability;
import ads.util.availability.ModuleVersion;
import app.ads.util.common.availability.internal.safeparcel.ParcelWriter;
import app.ads.util.common.availability.internal.safeparcel.ParcelableBase;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Parcelable connection request carrying the service id, package, account and scopes.
 */
public class ConnectionRequest  extends ParcelableBase {
    /**
     * Used to rebuild instances of this class from a parcel.
     */
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new ConnectionRequestCreator();
    public final int version;
    public final int serviceId;
    public int origin;

    /**
     * Both constructors overwrite this initial false.
     */
    public boolean requiresAuth = false;
    public IBinder binder;
    public Account account;
    public String packageName;
    public Scope[] scopes;
    public Bundle extras;
    public ModuleVersion[] features;
    public ModuleVersion[] optionalFeatures;

    public ConnectionRequest(int serviceId) {
        // Version 4 is at least 2, so a request built here and rebuilt through the long
        // constructor keeps its binder as given.
        this.version = 4;
        this.origin = ApiAvailability.SERVICE_VERSION;
        this.serviceId = serviceId;
        this.requiresAuth = true;
    }

    @Override
    public void writeToParcel(Parcel p1, int p2) {
        // The returned position is passed to finishObjectHeader at the end, where the object's
        // header is completed.
        int p = ParcelWriter.beginObjectHeader(p1);
        ParcelWriter.writeInt(p1,1,version);
        ParcelWriter.writeInt(p1,2,serviceId);
        ParcelWriter.writeInt(p1,3,origin);
        ParcelWriter.writeString(p1,4,packageName,false);
        ParcelWriter.writeIBinder(p1, 5, binder, false);
        ParcelWriter.writeTypedArray(p1,6, scopes, p2, false);
        ParcelWriter.writeBundle(p1, 7, extras, false);
        ParcelWriter.writeParcelable(p1,8, account, p2, false);
        // Field id 9 is not written. These ids must stay in step with the ids
        // ConnectionRequestCreator reads.
        ParcelWriter.writeTypedArray(p1, 10, features, p2, false);
        ParcelWriter.writeTypedArray(p1, 11, optionalFeatures, p2, false);
        ParcelWriter.writeBoolean(p1, 12, requiresAuth);
        ParcelWriter.finishObjectHeader(p1, p);
    }

    public ConnectionRequest(int version, int serviceId, int origin,
                      String packageName, IBinder binder, Scope[] scopes,
                      Bundle bundle, Account account, ModuleVersion[] features,
                      ModuleVersion[] optionFeatures, boolean requiresAuth) {
        this.version = version; this.serviceId = serviceId; this.origin = origin;
        // Both branches store a string equal to packageName. A null packageName takes the else
        // branch and stays null.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        }else {
            this.packageName = packageName;
        }
        // Before version 2 the binder is an account accessor rather than a plain binder.
        if (version < 2) {
            // For versions 0 and 1 the binder is read as an AccountAccessor and resolved through
            // AccountAccessors.toAccount. The binder field stays null and the account argument is
            // ignored; a null binder gives a null account.
            this.account = binder != null ? AccountAccessors.toAccount(AccountAccessor.AccountAccessorStub.asInterface(binder)) : null;
        }else {
            // From version 2 on, both the binder and the account are stored as passed.
            this.binder = binder; this.account = account;
        }
        this.scopes = scopes; this.extras = bundle;
        this.features = features; this.optionalFeatures = optionFeatures;
        this.requiresAuth = requiresAuth;
    }

}
