/*
 * Holds 28 int resource identifiers in the shape of an Android R class. The static initializer
 * assigns each field once when the class is first used; no assignment depends on another, so their
 * order in the block has no effect.
 */
package com.google.android.material;

public final class R$style {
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
    public static final int OooOo;
    public static final int OooOo0;
    public static final int OooOo00;
    public static final int OooOo0O;
    public static final int OooOo0o;
    public static final int OooOoO;
    public static final int OooOoO0;
    public static final int OooOoOO;
    public static final int OooOoo0;

    static {
        // OooO holds 2131755618, which by value sits between OooO0oo (2131755616) and OooOO0
        // (2131755620) rather than at the start, where its name places it.
        OooO = 2131755618;
        OooO00o = 2131755234;
        OooO0O0 = 2131755248;
        OooO0OO = 2131755329;
        OooO0Oo = 2131755393;
        OooO0o = 2131755438;
        OooO0o0 = 2131755394;
        OooO0oO = 2131755551;
        OooO0oo = 2131755616;
        OooOO0 = 2131755620;
        OooOO0O = 2131755624;
        OooOO0o = 2131755625;
        OooOOO = 2131755638;
        OooOOO0 = 2131755626;
        OooOOOO = 2131755639;
        OooOOOo = 2131755647;
        OooOOo = 2131755665;
        OooOOo0 = 2131755659;
        OooOOoo = 2131755661;
        OooOo = 2131755670;
        OooOo0 = 2131755666;
        OooOo00 = 2131755663;
        OooOo0O = 2131755667;
        OooOo0o = 2131755668;
        OooOoO = 2131755697;
        OooOoO0 = 2131755674;
        // OooOoOO and OooOoo0 hold the two largest values, 2131755718 and 2131755722. The smallest
        // is OooO00o, at 2131755234.
        OooOoOO = 2131755718;
        OooOoo0 = 2131755722;
    }
}
