/*
 * Holds 19 int resource identifiers in the shape of an Android R class, assigned once by the
 * static initializer on first use of the class.
 */
package com.google.android.material;

public final class R$string {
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

    static {
        // OooO0oo, OooO, OooOO0 and OooOO0O hold the four consecutive values 2131689661 to
        // 2131689664, although OooO is declared first. The other fields range from 2131689539 to
        // 2131689702.
        OooO = 2131689662;
        OooO00o = 2131689539;
        OooO0O0 = 2131689540;
        OooO0OO = 2131689541;
        OooO0Oo = 2131689543;
        OooO0o = 2131689584;
        OooO0o0 = 2131689551;
        OooO0oO = 2131689598;
        OooO0oo = 2131689661;
        OooOO0 = 2131689663;
        OooOO0O = 2131689664;
        OooOO0o = 2131689667;
        OooOOO = 2131689678;
        OooOOO0 = 2131689673;
        OooOOOO = 2131689692;
        OooOOOo = 2131689693;
        OooOOo = 2131689695;
        OooOOo0 = 2131689694;
        OooOOoo = 2131689702;
    }
}
