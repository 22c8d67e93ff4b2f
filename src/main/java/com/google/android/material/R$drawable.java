/*
 * Holds eight distinct int resource identifiers in the shape of an Android R class; the static
 * initializer sets each one once, on first use of the class.
 */
package com.google.android.material;

public final class R$drawable {
    public static final int OooO00o;
    public static final int OooO0O0;
    public static final int OooO0OO;
    public static final int OooO0Oo;
    public static final int OooO0o;
    public static final int OooO0o0;
    public static final int OooO0oO;
    public static final int OooO0oo;

    static {
        OooO00o = 2131165303;
        OooO0O0 = 2131165307;
        OooO0OO = 2131165377;
        OooO0Oo = 2131165379;
        OooO0o = 2131165487;
        OooO0o0 = 2131165486;
        OooO0oO = 2131165489;
        OooO0oo = 2131165500;
    }
}
