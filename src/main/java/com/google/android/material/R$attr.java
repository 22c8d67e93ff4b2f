/*
 * Holds the int identifiers of 44 attributes in the shape of an Android R class. The static
 * initializer writes each value once. The JVM runs it on the first access to any field, so the
 * values stay fixed for the life of the class.
 */
package com.google.android.material;

public final class R$attr {
    /**
     * Fields are declared in name order, not value order. OooO holds 2130903185 while OooO00o
     * holds the smaller 2130903080, so neighbouring names say nothing about neighbouring values.
     */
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
    public static final int OoooO0;
    public static final int OoooO00;

    static {
        // These fields are assigned here rather than at their declarations, so they are not
        // compile-time constants. Other classes read them at run time instead of copying them in
        // when they compile, and none of them can serve as a switch case label.
        OooO = 2130903185;
        OooO00o = 2130903080;
        OooO0O0 = 2130903090;
        OooO0OO = 2130903096;
        OooO0Oo = 2130903115;
        OooO0o = 2130903136;
        OooO0o0 = 2130903134;
        OooO0oO = 2130903137;
        OooO0oo = 2130903174;
        OooOO0 = 2130903196;
        OooOO0O = 2130903200;
        OooOO0o = 2130903220;
        OooOOO = 2130903224;
        OooOOO0 = 2130903221;
        OooOOOO = 2130903229;
        OooOOOo = 2130903230;
        OooOOo = 2130903236;
        OooOOo0 = 2130903233;
        OooOOoo = 2130903347;
        OooOo = 2130903467;
        OooOo0 = 2130903350;
        OooOo00 = 2130903349;
        OooOo0O = 2130903377;
        OooOo0o = 2130903392;
        OooOoO = 2130903597;
        OooOoO0 = 2130903592;
        OooOoOO = 2130903607;
        OooOoo = 2130903610;
        OooOoo0 = 2130903609;
        OooOooO = 2130903710;
        OooOooo = 2130903757;
        Oooo = 2130903946;
        Oooo0 = 2130903778;
        // Oooo000, Oooo00O, Oooo0 and Oooo0O0 hold the same four values, in the same order, as the
        // R$styleable array OooOo00. The value of Oooo00o, 2130903777, is not in that array but
        // appears in R$styleable.o00O0oo0.
        Oooo000 = 2130903775;
        Oooo00O = 2130903776;
        Oooo00o = 2130903777;
        Oooo0O0 = 2130903779;
        Oooo0OO = 2130903803;
        Oooo0o = 2130903847;
        Oooo0o0 = 2130903827;
        Oooo0oO = 2130903862;
        Oooo0oo = 2130903865;
        OoooO0 = 2130903965;
        OoooO00 = 2130903949;
    }
}
