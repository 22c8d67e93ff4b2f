/*
 * Holds 55 int resource identifiers in the shape of an Android R class. The static initializer
 * assigns every field once, on first use of the class. Because the assignment happens there and
 * not in the declarations, the values are not compile-time constants: callers read them at run
 * time and cannot use them as switch case labels.
 */
package com.google.android.material;

public final class R$dimen {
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
    public static final int Oooo;
    public static final int Oooo0;
    public static final int Oooo000;
    public static final int Oooo00O;
    public static final int Oooo00o;
    public static final int Oooo0O0;
    public static final int Oooo0OO;
    public static final int Oooo0o;
    public static final int Oooo0o0;
    public static final int Oooo0oO;
    public static final int Oooo0oo;
    public static final int OoooO;
    public static final int OoooO0;
    public static final int OoooO00;
    public static final int OoooO0O;
    public static final int OoooOO0;
    public static final int OoooOOO;
    public static final int OoooOOo;
    public static final int OoooOo0;
    public static final int OoooOoO;
    public static final int OoooOoo;
    public static final int Ooooo00;
    public static final int Ooooo0o;
    /**
     * o000oOoO is declared after Ooooo0o but holds 2131099982. By value it falls between OoooOO0
     * (2131099970) and OoooOOO (2131099985), so declaration order does not follow value order.
     */
    public static final int o000oOoO;

    static {
        // OooO is assigned first although its value, 2131099774, is higher than those of the next
        // several fields. The block follows declaration order, and no assignment reads another
        // field, so reordering these lines would not change any result.
        OooO = 2131099774;
        OooO00o = 2131099756;
        OooO0O0 = 2131099757;
        OooO0OO = 2131099758;
        OooO0Oo = 2131099761;
        OooO0o = 2131099764;
        OooO0o0 = 2131099763;
        OooO0oO = 2131099765;
        OooO0oo = 2131099770;
        OooOO0 = 2131099775;
        OooOO0O = 2131099780;
        OooOO0o = 2131099785;
        OooOOO = 2131099795;
        OooOOO0 = 2131099794;
        OooOOOO = 2131099798;
        OooOOOo = 2131099800;
        OooOOo = 2131099839;
        OooOOo0 = 2131099801;
        OooOOoo = 2131099840;
        OooOo = 2131099846;
        OooOo0 = 2131099842;
        OooOo00 = 2131099841;
        OooOo0O = 2131099844;
        OooOo0o = 2131099845;
        OooOoO = 2131099849;
        OooOoO0 = 2131099847;
        OooOoOO = 2131099850;
        OooOoo = 2131099880;
        OooOoo0 = 2131099851;
        OooOooO = 2131099881;
        OooOooo = 2131099883;
        Oooo = 2131099927;
        // Oooo000, Oooo00O and Oooo00o hold three consecutive values, 2131099887 to 2131099889.
        // Oooo0, Oooo0O0, Oooo0OO, Oooo0o0 and Oooo0o run on from 2131099901 to 2131099905.
        Oooo0 = 2131099901;
        Oooo000 = 2131099887;
        Oooo00O = 2131099888;
        Oooo00o = 2131099889;
        Oooo0O0 = 2131099902;
        Oooo0OO = 2131099903;
        Oooo0o = 2131099905;
        Oooo0o0 = 2131099904;
        Oooo0oO = 2131099919;
        Oooo0oo = 2131099920;
        OoooO = 2131099961;
        OoooO0 = 2131099930;
        OoooO00 = 2131099928;
        OoooO0O = 2131099949;
        OoooOO0 = 2131099970;
        OoooOOO = 2131099985;
        OoooOOo = 2131099988;
        OoooOo0 = 2131099989;
        OoooOoO = 2131099990;
        OoooOoo = 2131099991;
        Ooooo00 = 2131099996;
        Ooooo0o = 2131100001;
        // All 55 values are distinct and lie between 2131099756 (OooO00o) and 2131100001
        // (Ooooo0o).
        o000oOoO = 2131099982;
    }
}
