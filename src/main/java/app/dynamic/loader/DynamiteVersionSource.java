/*
 * Supplies the two lookups that the loader strategies call, delegating each straight to a static
 * DynamiteModule method; OooO0O0 passes its withUpgrade flag through unchanged.
 */
package app.dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSource implements DynamiteModule.OooO0O0_2.OooO00o_2 {

    @Override
    public final int OooO00o(Context context, String name) {
        return DynamiteModule.OooO00o(context, name);
    }

    @Override
    public final int OooO0O0(Context context, String name, boolean withUpgrade) {
        return DynamiteModule.OooO0o(context, name, withUpgrade);
    }
}
