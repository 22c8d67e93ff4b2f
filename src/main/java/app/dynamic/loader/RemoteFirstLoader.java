/*
 * Mirror of the OooO00o-first strategy: it asks src.OooO0O0 with true first and sets OooO0OO to 1
 * if nonzero; only when that is zero does it ask OooO00o, setting -1 if that is nonzero.
 */
package app.dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstLoader implements DynamiteModule.OooO0O0_2 {

    @Override
    public final DynamiteModule.OooO0O0_2.OooO0O0_3 OooO00o(Context context, String name, DynamiteModule.OooO0O0_2.OooO00o_2 src) {
        DynamiteModule.OooO0O0_2.OooO0O0_3 res = new DynamiteModule.OooO0O0_2.OooO0O0_3();

        if((res.OooO0O0 = src.OooO0O0(context, name, true)) != 0) {
            res.OooO0OO = 1;
        } else if ((res.OooO00o = src.OooO00o(context, name)) != 0) {
            res.OooO0OO = -1;
        }

        return res;
    }
}
