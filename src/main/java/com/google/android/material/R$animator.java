/*
 * Holds seven int resource identifiers in the shape of an Android R class; the static initializer
 * sets them once, when the class is first used.
 */
package com.google.android.material;

public final class R$animator {
    public static final int OooO00o;
    public static final int OooO0O0;
    public static final int OooO0OO;
    public static final int OooO0Oo;
    public static final int OooO0o;
    public static final int OooO0o0;
    public static final int OooO0oO;

    static {
        OooO00o = 2130837505;
        OooO0O0 = 2130837506;
        OooO0OO = 2130837511;
        OooO0Oo = 2130837512;
        OooO0o = 2130837517;
        OooO0o0 = 2130837513;
        OooO0oO = 2130837518;
    }
}
