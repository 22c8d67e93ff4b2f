/*
 * Strategy that asks source.OooO00o first and, if it is nonzero, sets OooO0OO to -1; only when it
 * is zero does it ask OooO0O0 with true, setting OooO0OO to 1 if that is nonzero. If both are
 * zero, OooO0OO stays as the new result left it.
 */
package app.dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalPreferredLoader implements DynamiteModule.OooO0O0_2 {

    @Override
    public final DynamiteModule.OooO0O0_2.OooO0O0_3 OooO00o(Context context, String name, DynamiteModule.OooO0O0_2.OooO00o_2 source) {
        DynamiteModule.OooO0O0_2.OooO0O0_3 res = new DynamiteModule.OooO0O0_2.OooO0O0_3();

        if((res.OooO00o = source.OooO00o(context, name)) != 0) {
            res.OooO0OO = -1;
        } else if ((res.OooO0O0 = source.OooO0O0(context, name, true)) != 0) {
            res.OooO0OO = 1;
        }

        return res;
    }
}
