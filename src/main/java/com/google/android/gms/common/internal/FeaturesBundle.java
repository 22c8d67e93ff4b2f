/*
 * Parcelable holder for a Bundle and a ModuleVersion array, written in the safe-parcel layout as
 * field ids 1 and 2; reading it back is left to FeaturesBundleCreator.
 */
package com.google.android.gms.common.internal;

import ads.util.availability.ModuleVersion;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import shaded.play.services.base.common.internal.safeparcel.ParcelWriter;
import shaded.play.services.base.common.internal.safeparcel.ParcelableBase;

public final class FeaturesBundle extends ParcelableBase {

    public static final Parcelable.Creator<FeaturesBundle> CREATOR = new FeaturesBundleCreator();
    public Bundle bundle;
    public ModuleVersion[] modules;

    public FeaturesBundle(Bundle bundle, ModuleVersion[] modules) {
        this.bundle = bundle;
        this.modules = modules;
    }

    public FeaturesBundle() {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header's start position is kept so finishObjectHeader can close the header once both
        // fields are written.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeBundle(out, 1, this.bundle, false);
        ParcelWriter.writeTypedArray(out, 2, this.modules, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
