/*
 * Holds 20 int resource identifiers in the shape of an Android R class, assigned once by the
 * static initializer on first use of the class.
 */
package com.google.android.material;

public final class R$layout {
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
    public static final int OooOOO;
    public static final int OooOOO0;
    public static final int OooOOOO;
    public static final int OooOOOo;
    public static final int OooOOo;
    public static final int OooOOo0;
    public static final int OooOOoo;
    public static final int OooOo00;

    static {
        // The values fall in two bands. OooO through OooOO0o lie between 2131427371 and
        // 2131427385; OooOOO0 through OooOo00 lie between 2131427452 and 2131427466. Within each
        // band, name order and value order sometimes differ, as with OooO0o (2131427379) declared
        // before OooO0o0 (2131427378).
        OooO = 2131427382;
        OooO00o = 2131427371;
        OooO0O0 = 2131427372;
        OooO0OO = 2131427375;
        OooO0Oo = 2131427376;
        OooO0o = 2131427379;
        OooO0o0 = 2131427378;
        OooO0oO = 2131427380;
        OooO0oo = 2131427381;
        OooOO0 = 2131427383;
        OooOO0O = 2131427384;
        OooOO0o = 2131427385;
        OooOOO = 2131427453;
        OooOOO0 = 2131427452;
        OooOOOO = 2131427455;
        OooOOOo = 2131427457;
        OooOOo = 2131427461;
        OooOOo0 = 2131427460;
        OooOOoo = 2131427465;
        OooOo00 = 2131427466;
    }
}
