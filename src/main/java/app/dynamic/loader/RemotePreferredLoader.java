/*
 * Always asks both values, passing false to OooO0O0 when OooO00o is nonzero and true otherwise.
 */
package app.dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemotePreferredLoader implements DynamiteModule.OooO0O0_2 {

    @Override
    public final DynamiteModule.OooO0O0_2.OooO0O0_3 OooO00o(Context context, String name, DynamiteModule.OooO0O0_2.OooO00o_2 source) {
        DynamiteModule.OooO0O0_2.OooO0O0_3 res = new DynamiteModule.OooO0O0_2.OooO0O0_3();

        res.OooO00o = source.OooO00o(context, name);
        if(res.OooO00o != 0) {
            res.OooO0O0 = source.OooO0O0(context, name, false);
        } else {
            res.OooO0O0 = source.OooO0O0(context, name, true);
        }

        // Both zero gives 0, and ties go to -1: 3 and 3 gives -1, 2 and 5 gives 1.
        res.OooO0OO = (res.OooO00o == 0 && res.OooO0O0 == 0) ? 0 :
                (res.OooO00o >= res.OooO0O0) ? -1 : 1;

        return res;
    }
}
