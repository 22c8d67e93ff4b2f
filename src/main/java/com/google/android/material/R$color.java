/*
 * Holds twelve int resource identifiers in the shape of an Android R class, each assigned once by
 * the static initializer on first use of the class.
 */
package com.google.android.material;

public final class R$color {
    public static final int OooO;
    public static final int OooO00o;
    public static final int OooO0O0;
    public static final int OooO0OO;
    public static final int OooO0Oo;
    public static final int OooO0o;
    public static final int OooO0o0;
    public static final int OooO0oO;
    public static final int OooO0oo;
    public static final int OooOO0;
    public static final int OooOO0O;
    public static final int OooOO0o;

    static {
        OooO = 2131034367;
        // OooO00o through OooO0oo hold eight consecutive values, 2131034221 to 2131034228,
        // although name order places OooO0o before OooO0o0.
        OooO00o = 2131034221;
        OooO0O0 = 2131034222;
        OooO0OO = 2131034223;
        OooO0Oo = 2131034224;
        OooO0o = 2131034226;
        OooO0o0 = 2131034225;
        OooO0oO = 2131034227;
        OooO0oo = 2131034228;
        OooOO0 = 2131034385;
        OooOO0O = 2131034386;
        OooOO0o = 2131034389;
    }
}
