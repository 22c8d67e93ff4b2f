/*
 * Holds 37 int resource identifiers in the shape of an Android R class, each assigned once by the
 * static initializer when the class is first used. The values are not compile-time constants, so
 * code that branches on them must compare with if-else rather than switch case labels.
 */
package com.google.android.material;

public final class R$id {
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
    public static final int OooOoo;
    public static final int OooOoo0;
    public static final int OooOooO;
    public static final int OooOooo;
    public static final int Oooo0;
    public static final int Oooo000;
    public static final int Oooo00O;
    public static final int Oooo00o;
    public static final int Oooo0O0;
    public static final int Oooo0OO;

    static {
        // OooO comes first in name order but holds 2131231190, which is larger than the eight
        // values that follow it through OooO0oo. Sorted by value, it sits just before OooOO0.
        OooO = 2131231190;
        OooO00o = 2131230850;
        OooO0O0 = 2131230872;
        OooO0OO = 2131230881;
        OooO0Oo = 2131230897;
        OooO0o = 2131230900;
        OooO0o0 = 2131230899;
        OooO0oO = 2131230961;
        OooO0oo = 2131231040;
        // OooOO0 through OooOOo hold values from 2131231192 to 2131231201. No field here holds
        // 2131231196.
        OooOO0 = 2131231192;
        OooOO0O = 2131231193;
        OooOO0o = 2131231194;
        OooOOO = 2131231197;
        OooOOO0 = 2131231195;
        OooOOOO = 2131231198;
        OooOOOo = 2131231199;
        OooOOo = 2131231201;
        OooOOo0 = 2131231200;
        OooOOoo = 2131231204;
        OooOo = 2131231211;
        OooOo0 = 2131231206;
        OooOo00 = 2131231205;
        OooOo0O = 2131231207;
        OooOo0o = 2131231208;
        OooOoO = 2131231217;
        OooOoO0 = 2131231213;
        OooOoOO = 2131231272;
        OooOoo = 2131231342;
        OooOoo0 = 2131231341;
        OooOooO = 2131231343;
        // OooOooo, Oooo000, Oooo00O, Oooo00o, Oooo0 and Oooo0O0 hold the six consecutive values
        // 2131231401 to 2131231406.
        OooOooo = 2131231401;
        Oooo0 = 2131231405;
        Oooo000 = 2131231402;
        Oooo00O = 2131231403;
        Oooo00o = 2131231404;
        Oooo0O0 = 2131231406;
        Oooo0OO = 2131231424;
    }
}
