/*
 * Looks up string resources by name in the package that owns R$string.OooO00o, which need not be
 * the context's own package.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R$string;

import javax.annotation.Nullable;

public class ResourceLookup {

    public final Resources resources;
    public final String packageName;

    public ResourceLookup(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = resources.getResourcePackageName(R$string.OooO00o);
    }

    @Nullable
    public String getStringByName(String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string of that name exists in the package, so the lookup
        // returns null instead of throwing.
        if (id == 0) {
            return null;
        }
        return resources.getString(id);
    }
}
