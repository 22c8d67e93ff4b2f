/*
 * Asks both values on every call, always passing true to OooO0O0, then compares them.
 */
package app.dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionDiffLoader implements DynamiteModule.OooO0O0_2 {

    @Override
    public final DynamiteModule.OooO0O0_2.OooO0O0_3 OooO00o(Context context, String name, DynamiteModule.OooO0O0_2.OooO00o_2 source) {
        DynamiteModule.OooO0O0_2.OooO0O0_3 res = new DynamiteModule.OooO0O0_2.OooO0O0_3();

        res.OooO00o = source.OooO00o(context, name);
        res.OooO0O0 = source.OooO0O0(context, name, true);

        // Both zero gives 0, and ties go to -1: 4 and 4 gives -1, while OooO00o 2 and OooO0O0 4
        // gives 1.
        res.OooO0OO = (res.OooO00o == 0 && res.OooO0O0 == 0) ? 0 :
                (res.OooO00o >= res.OooO0O0) ? -1 : 1;

        return res;
    }
}
