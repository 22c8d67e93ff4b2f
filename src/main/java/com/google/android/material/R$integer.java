/*
 * Holds two int resource identifiers, set once by the static initializer.
 */
package com.google.android.material;

public final class R$integer {
    public static final int OooO00o;
    public static final int OooO0O0;

    static {
        OooO00o = 2131296263;
        OooO0O0 = 2131296276;
    }
}
