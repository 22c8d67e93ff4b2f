/*
 * Holds, in the shape of an Android R styleable class, int arrays of attribute IDs and int index
 * constants that name positions within those arrays. Under that convention a caller gets attribute
 * values for one array and reads each with an index constant, so index k yields the value for the
 * array's ID at position k. The index constants are compile-time constants, so javac copies them
 * into every class that uses them, and a change only takes effect once those classes are
 * recompiled. The arrays are built once by the static initializer on first use of the class.
 */
package com.google.android.material;

public final class R$styleable {
    /**
     * OooOO0o through OooOOoo take each value from 0 to 7 once. Together they address eight slots
     * and are in range only against an array of at least eight entries. OooO0oO, OooOO0O, o000O0o
     * and o00OoOo0 are the arrays here with exactly eight.
     */
    public static final int OooOO0o = 0;
    public static final int OooOOO = 2;
    public static final int OooOOO0 = 1;
    public static final int OooOOOO = 3;
    public static final int OooOOOo = 4;
    public static final int OooOOo = 6;
    public static final int OooOOo0 = 5;
    public static final int OooOOoo = 7;
    /**
     * Like OooOooO and OooOooo below, OooOo0O and OooOo0o address only slots 0 and 1. A two-entry
     * array such as OooO, OooOo0 or o000O0 covers both.
     */
    public static final int OooOo0O = 0;
    public static final int OooOo0o = 1;
    public static final int OooOooO = 0;
    public static final int OooOooo = 1;
    /**
     * Oooo and Oooo00o both equal 4. Equal indexes do not clash, because an index only picks a
     * slot in whichever array it is read against. With Oooo000, Oooo00O, Oooo0 and Oooo0O0, this
     * group covers 2 to 6.
     */
    public static final int Oooo = 4;
    public static final int Oooo0 = 5;
    public static final int Oooo000 = 2;
    public static final int Oooo00O = 3;
    public static final int Oooo00o = 4;
    public static final int Oooo0O0 = 6;
    /**
     * Oooo0o0 through OoooOO0 take 0, 1, 2, 3, 5, 6, 7, 8 and 9. The highest, OoooOO0 = 9, is in
     * range only for an array of at least ten entries.
     */
    public static final int Oooo0o = 1;
    public static final int Oooo0o0 = 0;
    public static final int Oooo0oO = 2;
    public static final int Oooo0oo = 3;
    public static final int OoooO = 8;
    public static final int OoooO0 = 6;
    public static final int OoooO00 = 5;
    public static final int OoooO0O = 7;
    public static final int OoooOO0 = 9;
    /**
     * OoooOo0 through Ooooooo take every value from 0 to 11 exactly once. Oooooo0 = 8 is declared
     * after Oooooo = 9 because fields are ordered by name. Index 11 is in range only for arrays of
     * twelve or more entries; OoooOOO, o000o0OO and o00OoOoO have exactly twelve.
     */
    public static final int OoooOo0 = 0;
    public static final int OoooOoO = 1;
    public static final int OoooOoo = 2;
    public static final int Ooooo00 = 3;
    public static final int Ooooo0o = 4;
    public static final int OooooO0 = 5;
    public static final int OooooOO = 6;
    public static final int OooooOo = 7;
    public static final int Oooooo = 9;
    public static final int Oooooo0 = 8;
    public static final int OoooooO = 10;
    public static final int Ooooooo = 11;
    /**
     * At 50, o0 is in range only for OooOoo0 (125 entries) and o0ooOO (62 entries), the two arrays
     * here with more than 50 slots. Against o0ooOO, index 50 reads 2130903701.
     */
    public static final int o0 = 50;
    public static final int o00 = 1;
    /**
     * The o0000 constants from here to o0000oo spread over 0 to 40. The highest, o0000Oo0 = 40,
     * addresses the last slot of a 41-entry array, and o00Oo0 is the only array here with exactly
     * 41 entries. One step further would throw ArrayIndexOutOfBoundsException on that array.
     */
    public static final int o0000 = 27;
    public static final int o00000 = 18;
    public static final int o000000 = 15;
    public static final int o000000O = 16;
    public static final int o000000o = 17;
    public static final int o00000O = 20;
    public static final int o00000O0 = 19;
    public static final int o00000OO = 21;
    public static final int o00000Oo = 22;
    public static final int o00000o0 = 23;
    public static final int o00000oO = 25;
    public static final int o00000oo = 26;
    public static final int o0000O = 34;
    public static final int o0000O0 = 31;
    public static final int o0000O00 = 28;
    public static final int o0000O0O = 32;
    public static final int o0000OO = 36;
    public static final int o0000OO0 = 35;
    public static final int o0000OOO = 38;
    public static final int o0000OOo = 39;
    public static final int o0000Oo0 = 40;
    /**
     * An index of 0 addresses the first slot, which exists in every array here except the empty
     * OooO0Oo.
     */
    public static final int o0000OoO = 0;
    public static final int o0000Ooo = 24;
    public static final int o0000o = 4;
    public static final int o0000o0 = 1;
    public static final int o0000o0O = 2;
    public static final int o0000o0o = 3;
    public static final int o0000oO = 30;
    public static final int o0000oO0 = 5;
    public static final int o0000oOO = 6;
    public static final int o0000oo = 29;
    public static final int o000O = 3;
    public static final int o000O00 = 3;
    public static final int o000O00O = 4;
    public static final int o000O0O = 1;
    public static final int o000O0Oo = 0;
    public static final int o000O0o0 = 0;
    public static final int o000O0oO = 1;
    public static final int o000O0oo = 2;
    /**
     * o000OO = 33 needs at least 34 entries, which among these arrays only o00Oo0, OooOoo0 and
     * o0ooOO have.
     */
    public static final int o000OO = 33;
    public static final int o000OO00 = 4;
    public static final int o000OO0O = 1;
    public static final int o000OO0o = 6;
    public static final int o000OOO = 7;
    /**
     * o000OOo = 14, o000Oo = 15 and o000OoOO = 16 are the highest of the o000OO and o000Oo
     * constants. An index of 16 fits only arrays with at least 17 entries; o0000oOo, o000O0O0 and
     * o00Oo0O0 have exactly 17.
     */
    public static final int o000OOo = 14;
    public static final int o000OOo0 = 8;
    public static final int o000OOoO = 9;
    public static final int o000Oo = 15;
    public static final int o000Oo0 = 2;
    public static final int o000Oo00 = 10;
    public static final int o000Oo0O = 11;
    public static final int o000Oo0o = 12;
    public static final int o000OoOO = 16;
    public static final int o000Ooo0 = 0;
    public static final int o000Oooo = 0;
    public static final int o000o000 = 1;
    public static final int o000o0O = 2;
    public static final int o000o0O0 = 1;
    public static final int o000o0o = 0;
    public static final int o000o0oO = 1;
    public static final int o000o0oo = 2;
    /**
     * o000oOoO = 10 is the largest among its neighbours, whose values otherwise stay between 0 and
     * 3.
     */
    public static final int o000oOoO = 10;
    public static final int o000oo = 1;
    public static final int o000oo0o = 0;
    public static final int o000ooO = 3;
    public static final int o000ooO0 = 2;
    public static final int o000ooo = 0;
    public static final int o000oooo = 0;
    public static final int o00O = 2;
    /**
     * o00O0 = 16 is in range only for arrays of 17 or more entries. Against o000O0O0, for example,
     * index 16 reads its last ID, 2130903970.
     */
    public static final int o00O0 = 16;
    public static final int o00O00 = 7;
    public static final int o00O000 = 5;
    public static final int o00O0000 = 2;
    public static final int o00O000o = 6;
    public static final int o00O00O = 8;
    public static final int o00O00OO = 10;
    public static final int o00O00Oo = 11;
    public static final int o00O00o = 13;
    public static final int o00O00o0 = 12;
    public static final int o00O00oO = 14;
    public static final int o00O0O = 3;
    /**
     * o00O0O0 = 20 reaches the 21st entry, the last slot of a 21-entry array. OooOoOO, o000oooO
     * and o00OOOo have exactly 21.
     */
    public static final int o00O0O0 = 20;
    public static final int o00O0O00 = 19;
    public static final int o00O0OO = 3;
    public static final int o00O0OO0 = 1;
    public static final int o00O0OOO = 4;
    public static final int o00O0OOo = 5;
    public static final int o00O0Oo = 8;
    public static final int o00O0Oo0 = 6;
    public static final int o00O0Ooo = 0;
    /**
     * o00O0o through o00O0oOo take 1 and 3 to 9, so the highest, o00O0oOo = 9, fits only arrays of
     * ten or more entries. o000o00O, o00O0OoO, o00O0oo0 and o00Oo0O have exactly ten.
     */
    public static final int o00O0o = 6;
    public static final int o00O0o0 = 3;
    public static final int o00O0o00 = 1;
    public static final int o00O0o0O = 4;
    public static final int o00O0o0o = 5;
    public static final int o00O0oO = 7;
    public static final int o00O0oOO = 8;
    public static final int o00O0oOo = 9;
    public static final int o00O0oo = 0;
    public static final int o00O0ooo = 1;
    public static final int o00OO = 1;
    public static final int o00OO0 = 9;
    public static final int o00OO000 = 3;
    public static final int o00OO00O = 4;
    public static final int o00OO00o = 8;
    public static final int o00OO0O = 0;
    public static final int o00OO0OO = 1;
    public static final int o00OO0o = 0;
    public static final int o00OO0oO = 1;
    public static final int o00OOO = 0;
    public static final int o00OOO0 = 0;
    public static final int o00OOO0O = 1;
    public static final int o00OOOO = 2;
    public static final int o00OOOO0 = 1;
    public static final int o00Oo = 6;
    public static final int o00Oo00o = 0;
    public static final int o00Oo0Oo = 0;
    public static final int o00Oo0o = 2;
    public static final int o00Oo0o0 = 1;
    public static final int o00Oo0oO = 3;
    public static final int o00Oo0oo = 4;
    public static final int o00OoO0 = 8;
    public static final int o00OoO00 = 7;
    public static final int o00OoO0o = 9;
    public static final int o00OoOO = 3;
    public static final int o00OoOO0 = 2;
    public static final int o00OoOo = 0;
    public static final int o00OoOoo = 1;
    public static final int o00Ooo = 0;
    public static final int o00Ooo0 = 3;
    public static final int o00Ooo00 = 2;
    public static final int o00Ooo0O = 4;
    public static final int o00Ooo0o = 5;
    public static final int o00OooO = 7;
    public static final int o00OooO0 = 6;
    public static final int o00o = 6;
    public static final int o00o0 = 9;
    public static final int o00o00 = 2;
    public static final int o00o0000 = 0;
    public static final int o00o000o = 0;
    public static final int o00o00O0 = 3;
    public static final int o00o00Oo = 4;
    public static final int o00o00o = 6;
    public static final int o00o00o0 = 5;
    public static final int o00o00oO = 7;
    public static final int o00o00oo = 8;
    public static final int o00o0O = 1;
    /**
     * o00o0O0 through o00o0o0o take each value from 10 to 24 once. Some pairs are swapped by name
     * order, such as o00o0O0 = 11 declared before o00o0O00 = 10. Index 24 needs a 25-entry array,
     * and o00o000O is the only array here with exactly 25.
     */
    public static final int o00o0O0 = 11;
    public static final int o00o0O00 = 10;
    public static final int o00o0O0O = 12;
    public static final int o00o0OO = 14;
    public static final int o00o0OO0 = 13;
    public static final int o00o0OOO = 15;
    public static final int o00o0OOo = 16;
    public static final int o00o0Oo = 18;
    public static final int o00o0Oo0 = 17;
    public static final int o00o0OoO = 19;
    public static final int o00o0Ooo = 20;
    public static final int o00o0o = 24;
    public static final int o00o0o00 = 21;
    public static final int o00o0o0O = 22;
    public static final int o00o0o0o = 23;
    /**
     * o00o0oO through o00o0ooo cover 0 to 5 once each. They fit any array of six or more entries;
     * OooO0o0, OooO0oo, o00OOOOo and o00OooOo have exactly six.
     */
    public static final int o00o0oO = 0;
    public static final int o00o0oOO = 1;
    public static final int o00o0oOo = 2;
    public static final int o00o0oo = 4;
    public static final int o00o0oo0 = 3;
    public static final int o00o0ooo = 5;
    public static final int o00oO0 = 14;
    public static final int o00oO000 = 8;
    public static final int o00oO00O = 9;
    public static final int o00oO00o = 10;
    public static final int o00oO0O = 5;
    public static final int o00oO0o = 4;
    public static final int o00oOO = 0;
    public static final int o00oOOO0 = 1;
    public static final int o00oOOOO = 2;
    public static final int o00oOOOo = 3;
    public static final int o00oOOo = 2;
    public static final int o00oOOo0 = 4;
    public static final int o00oOOoO = 5;
    /**
     * o00oOo and o00oOoOO both equal 12, just as o00oOOo and o00oOOOO both equal 2. The slot a
     * value picks depends only on the array it is applied to.
     */
    public static final int o00oOo = 12;
    public static final int o00oOo00 = 6;
    public static final int o00oOo0O = 8;
    public static final int o00oOo0o = 9;
    public static final int o00oOoO = 11;
    public static final int o00oOoO0 = 10;
    public static final int o00oOoOO = 12;
    public static final int o00oOoOo = 13;
    public static final int o00oOoo = 4;
    public static final int o00oOoo0 = 14;
    public static final int o00oOooO = 7;
    public static final int o00oOooo = 15;
    /**
     * The constants from o00oo0 to o00ooooo mostly lie between 16 and 49, with o00oo000 = 7 and
     * o00ooo = 2 below that. The highest, o00ooooo = 49, needs at least 50 entries, which only
     * OooOoo0 and o0ooOO have.
     */
    public static final int o00oo = 26;
    public static final int o00oo0 = 17;
    public static final int o00oo000 = 7;
    public static final int o00oo00O = 16;
    public static final int o00oo0O = 20;
    public static final int o00oo0O0 = 19;
    public static final int o00oo0OO = 18;
    public static final int o00oo0Oo = 21;
    public static final int o00oo0o = 23;
    public static final int o00oo0o0 = 22;
    public static final int o00oo0oO = 24;
    public static final int o00ooO = 31;
    public static final int o00ooO0 = 28;
    public static final int o00ooO00 = 27;
    public static final int o00ooO0O = 29;
    public static final int o00ooO0o = 30;
    public static final int o00ooOO = 33;
    public static final int o00ooOO0 = 32;
    public static final int o00ooOOo = 34;
    public static final int o00ooOo = 36;
    public static final int o00ooOo0 = 35;
    public static final int o00ooOoO = 37;
    public static final int o00ooOoo = 38;
    public static final int o00ooo = 2;
    public static final int o00ooo0 = 40;
    public static final int o00ooo00 = 39;
    public static final int o00ooo0O = 41;
    public static final int o00ooo0o = 42;
    public static final int o00oooO = 43;
    public static final int o00oooOO = 44;
    public static final int o00oooOo = 45;
    public static final int o00oooo = 47;
    public static final int o00oooo0 = 46;
    public static final int o00ooooO = 48;
    public static final int o00ooooo = 49;
    public static final int o0O00 = 2;
    /**
     * Together with o0OoOoOo = 58 and o0OoOoOO = 60, the o0O000 constants cover 51 and 54 to 61.
     * The largest index here is o0O000o0 = 61. It is the last slot of the 62-entry o0ooOO, where
     * it reads 2130903799, and in OooOoo0 it reads 2130903319.
     */
    public static final int o0O000 = 56;
    public static final int o0O00000 = 51;
    public static final int o0O0000O = 54;
    public static final int o0O0000o = 55;
    public static final int o0O000O = 57;
    public static final int o0O000Oo = 59;
    public static final int o0O000o0 = 61;
    public static final int o0O000oo = 1;
    public static final int o0O00O = 1;
    public static final int o0O00O0o = 0;
    public static final int o0O00OO = 2;
    public static final int o0O00OOO = 3;
    public static final int o0O00Oo = 4;
    public static final int o0O00OoO = 6;
    public static final int o0O0O00 = 13;
    public static final int o0O0o = 25;
    public static final int o0O0ooO = 3;
    public static final int o0OO00O = 11;
    public static final int o0OOO0o = 9;
    public static final int o0Oo0oo = 10;
    public static final int o0OoO0o = 5;
    public static final int o0OoOoOO = 60;
    public static final int o0OoOoOo = 58;
    public static final int o0oO0Ooo = 5;
    public static final int o0oOO = 5;
    public static final int o0oOOo = 0;
    public static final int o0ooOO0 = 6;
    public static final int o0ooOOo = 7;
    public static final int o0ooOoO = 8;
    public static final int o0ooOoOO = 0;
    public static final int oOO00O = 9;
    public static final int oo000o = 3;
    public static final int oo00o = 15;
    public static final int oo00oO = 1;
    public static final int oo0O = 0;
    public static final int oo0o0O0 = 2;
    public static final int oo0o0Oo = 12;
    public static final int oo0oOO0 = 7;
    public static final int oooo00o = 0;
    /**
     * Each array lists its IDs in strictly ascending order with no repeats, so the smaller band
     * starting 1684 always comes before the band starting 2130. Inserting an ID anywhere but the
     * end shifts every later position by one, and the index constants for those positions would
     * have to shift with it.
     */
    public static final int[] OooO00o;
    /**
     * The final modifier fixes only which array each field refers to, not the elements; every
     * reader shares the same array object.
     */
    public static final int[] OooO0O0;
    public static final int[] OooO0OO;
    public static final int[] OooO0Oo;
    public static final int[] OooO0o0;
    public static final int[] OooO0o;
    public static final int[] OooO0oO;
    public static final int[] OooO0oo;
    public static final int[] OooO;
    public static final int[] OooOO0;
    public static final int[] OooOO0O;
    public static final int[] OooOo00;
    public static final int[] OooOo0;
    public static final int[] OooOo;
    public static final int[] OooOoO0;
    public static final int[] OooOoO;
    public static final int[] OooOoOO;
    public static final int[] OooOoo0;
    public static final int[] OooOoo;
    public static final int[] Oooo0OO;
    public static final int[] OoooOOO;
    public static final int[] OoooOOo;
    public static final int[] o0OoOo0;
    public static final int[] ooOO;
    public static final int[] o00Oo0;
    public static final int[] o0000Oo;
    public static final int[] o0000oOo;
    public static final int[] o0000oo0;
    public static final int[] o0000ooO;
    public static final int[] o000;
    public static final int[] o000O000;
    public static final int[] o000OoO;
    public static final int[] o000O0o;
    public static final int[] o000Ooo;
    public static final int[] o000O0;
    public static final int[] o000O0O0;
    public static final int[] o000OoOo;
    public static final int[] o000OooO;
    public static final int[] o000o00;
    public static final int[] o000o00O;
    public static final int[] o000o00o;
    public static final int[] o000o0OO;
    public static final int[] o000o0Oo;
    public static final int[] o000o0o0;
    public static final int[] o000oOoo;
    public static final int[] o000oo00;
    public static final int[] o000oo0;
    public static final int[] o000oo0O;
    public static final int[] o000ooOO;
    public static final int[] o000ooo0;
    public static final int[] o000oooO;
    public static final int[] o00O0O0O;
    public static final int[] o00O0O0o;
    public static final int[] o00O0OoO;
    public static final int[] o00O0oo0;
    public static final int[] o00OO0O0;
    public static final int[] o00OO0o0;
    public static final int[] o00OO0oo;
    public static final int[] o00OOO00;
    public static final int[] o0o0Oo;
    public static final int[] o00OOOOo;
    public static final int[] oOooo0o;
    public static final int[] o00OOOo0;
    public static final int[] o00OOOo;
    public static final int[] o00OOOoO;
    public static final int[] o00OOoo;
    public static final int[] o00OOooO;
    public static final int[] o00OOooo;
    public static final int[] o00OoOoO;
    public static final int[] o00Oo000;
    public static final int[] o00Oo00;
    public static final int[] o00Oo0O0;
    public static final int[] o00Oo0O;
    public static final int[] o00OoO;
    public static final int[] o00OoOOO;
    public static final int[] o00OoOOo;
    public static final int[] o00OoOo0;
    public static final int[] o00OooOO;
    public static final int[] o00OooOo;
    public static final int[] o0O00o0;
    public static final int[] o00OoooO;
    public static final int[] o00Ooooo;
    public static final int[] o00o000;
    public static final int[] o00o000O;
    public static final int[] o00o0oO0;
    public static final int[] o00oO0O0;
    public static final int[] o0ooOO;
    public static final int[] o0O000o;
    public static final int[] o0O00O0;
    public static final int[] o0OoO00O;
    public static final int[] o0O00Ooo;
    public static final int[] o0O00o00;
    public static final int[] o0O00o0O;
    public static final int[] o0O00o0o;

    static {
        // OooO00o holds 29 IDs, so only indexes 0 to 28 are in range for it. Its run 2130903246 to
        // 2130903251 also appears, in the same order, inside o0O00O0.
        OooO00o = new int[]{2130903103, 2130903110, 2130903111, 2130903246, 2130903247, 2130903248, 2130903249,
                2130903250, 2130903251, 2130903288, 2130903323, 2130903324, 2130903348, 2130903432, 2130903438,
                2130903449, 2130903450, 2130903453, 2130903463, 2130903476, 2130903586, 2130903649, 2130903698,
                2130903705, 2130903706, 2130903793, 2130903796, 2130903882, 2130903892};
        // OooO0O0 and OooO0OO hold one ID each, so only index 0 applies. OooO0O0's ID, 16842931,
        // is also the first entry of o000OoO and o000oo00.
        OooO0O0 = new int[]{16842931};
        OooO0OO = new int[]{16843071};
        // OooO0Oo is empty, so no index is in range for it; indexing it directly at 0 throws
        // ArrayIndexOutOfBoundsException.
        OooO0Oo = new int[0];
        // OooO0o0's six IDs are 2130903211 plus five IDs that OooO00o holds at positions 0, 1, 13,
        // 26 and 28. The same ID can sit at different positions in different arrays: 2130903432 is
        // position 13 in OooO00o but position 3 here, so an index constant is tied to one array.
        OooO0o0 = new int[]{2130903103, 2130903110, 2130903211, 2130903432, 2130903796, 2130903892};
        OooO0o = new int[]{2130903367, 2130903464};
        // OooO0oO has one ID from the smaller band, 16842994, at position 0, followed by seven
        // larger ones at positions 1 to 7.
        OooO0oO = new int[]{16842994, 2130903157, 2130903158, 2130903575, 2130903576, 2130903640, 2130903749,
                2130903751};
        // OooO0oo and o00OooOo hold the same six IDs in the same order but are two separate array
        // objects. Comparing them with == gives false, while Arrays.equals gives true.
        OooO0oo = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // OooO's second ID, 16843161, is also the first ID of OooOO0 and the only ID of o0O00o0.
        // It therefore sits at position 1, 0 and 0 respectively.
        OooO = new int[]{16842960, 16843161};
        OooOO0 = new int[]{16843161, 16843849, 16843850, 16843851};
        // OooOO0O has eight IDs. Its 2130903348, at position 3 here, also appears in other arrays,
        // such as position 1 of Oooo0OO and position 0 of o000Ooo.
        OooOO0O = new int[]{16842964, 16843919, 16844096, 2130903348, 2130903368, 2130903566, 2130903567, 2130903781};
        // OooOo00 holds exactly the values of R$attr fields Oooo000, Oooo00O, Oooo0 and Oooo0O0,
        // in that order. Index 2 therefore reads the attribute whose ID R$attr.Oooo0 holds,
        // 2130903778.
        OooOo00 = new int[]{2130903775, 2130903776, 2130903778, 2130903779};
        OooOo0 = new int[]{2130903564, 2130903565};
        // OooOo and OooOoO0 each start with one ID from the smaller band followed by three larger
        // ones; indexes 0 to 3 are in range for both.
        OooOo = new int[]{16843033, 2130903766, 2130903880, 2130903881};
        OooOoO0 = new int[]{16843074, 2130903877, 2130903878, 2130903879};
        // OooOoO and OooOoOO both begin with 16842804, as do o00Oo0, o0o0Oo, o0O000o and o0OoO00O,
        // so index 0 reads the same attribute in each of them.
        OooOoO = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // OooOoOO has 21 IDs. Its 2130903413 is at position 15 here but at position 12 in
        // o00o0oO0, which again shows that an index is only meaningful against one particular
        // array.
        OooOoOO = new int[]{16842804, 2130903097, 2130903098, 2130903099, 2130903100, 2130903101, 2130903332,
                2130903333, 2130903334, 2130903335, 2130903337, 2130903338, 2130903339, 2130903340, 2130903390,
                2130903413, 2130903422, 2130903498, 2130903569, 2130903835, 2130903863};
        // OooOoo0 is the largest array, with 125 IDs. It holds the values of several R$attr
        // fields, for example R$attr.OooO00o (2130903080) at position 35 and R$attr.Oooo
        // (2130903946).
        OooOoo0 = new int[]{16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
                2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
                2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
                2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070,
                2130903074, 2130903078, 2130903079, 2130903080, 2130903081, 2130903096, 2130903133, 2130903150,
                2130903151, 2130903152, 2130903153, 2130903154, 2130903159, 2130903160, 2130903174, 2130903181,
                2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903230,
                2130903231, 2130903237, 2130903259, 2130903317, 2130903318, 2130903319, 2130903325, 2130903327,
                2130903342, 2130903343, 2130903345, 2130903346, 2130903347, 2130903449, 2130903462, 2130903571,
                2130903572, 2130903573, 2130903574, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581,
                2130903582, 2130903583, 2130903584, 2130903585, 2130903673, 2130903674, 2130903675, 2130903697,
                2130903699, 2130903710, 2130903712, 2130903713, 2130903714, 2130903730, 2130903731, 2130903732,
                2130903733, 2130903763, 2130903764, 2130903803, 2130903846, 2130903848, 2130903849, 2130903850,
                2130903852, 2130903853, 2130903854, 2130903855, 2130903858, 2130903859, 2130903945, 2130903946,
                2130903947, 2130903948, 2130903974, 2130903990, 2130903991, 2130903992, 2130903993, 2130903994,
                2130903995, 2130903996, 2130903997, 2130903998, 2130903999};
        // OooOoo has seven IDs; its last, 2130903973, is at position 6.
        OooOoo = new int[]{2130903104, 2130903114, 2130903116, 2130903451, 2130903614, 2130903653, 2130903973};
        // Oooo0OO ends with 2130903667, 2130903669 and 2130903670, which make up the whole of
        // o000o0o0. They sit at positions 8 to 10 here and 0 to 2 there, so the same attribute
        // needs a different index in each.
        Oooo0OO = new int[]{2130903112, 2130903348, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382,
                2130903439, 2130903667, 2130903669, 2130903670};
        // OoooOOO and o00OOOo share several IDs, including 2130903348, 2130903468, 2130903473,
        // 2130903474, 2130903491 and the closing 2130903621.
        OoooOOO = new int[]{2130903112, 2130903348, 2130903468, 2130903471, 2130903473, 2130903474, 2130903477,
                2130903489, 2130903490, 2130903491, 2130903497, 2130903621};
        // OoooOOo has 13 IDs, with the smaller 16843840 at position 0 and 2130903735 and
        // 2130903738 at positions 11 and 12. That pair recurs in many arrays and on its own forms
        // o00OO0oo.
        OoooOOo = new int[]{16843840, 2130903112, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127,
                2130903129, 2130903130, 2130903131, 2130903427, 2130903735, 2130903738};
        // o0OoOo0 has one ID, so only index 0 applies.
        o0OoOo0 = new int[]{2130903083};
        // ooOO has 13 IDs. Its first, 16843071, is also the only ID of OooO0OO and position 3 of
        // o0OoO00O.
        ooOO = new int[]{16843071, 16843072, 2130903165, 2130903166, 2130903167, 2130903169, 2130903170, 2130903171,
                2130903252, 2130903253, 2130903254, 2130903255, 2130903256};
        // o00Oo0 has 41 IDs, with six from the smaller band at positions 0 to 5. Its highest valid
        // index is 40, the value of o0000Oo0.
        o00Oo0 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903177, 2130903178,
                2130903179, 2130903180, 2130903182, 2130903183, 2130903184, 2130903186, 2130903187, 2130903188,
                2130903189, 2130903190, 2130903191, 2130903192, 2130903197, 2130903198, 2130903199, 2130903201,
                2130903204, 2130903205, 2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903359,
                2130903437, 2130903454, 2130903458, 2130903721, 2130903735, 2130903738, 2130903745, 2130903860,
                2130903864};
        // o0000Oo (seven IDs) and o00O0O0O (three) share 2130903734 and 2130903753. These sit at
        // positions 4 and 6 in the first array and at 1 and 2 in the second.
        o0000Oo = new int[]{2130903176, 2130903193, 2130903194, 2130903195, 2130903734, 2130903752, 2130903753};
        // o0000oOo holds 17 IDs, including the consecutive run 2130903369 to 2130903375 at
        // positions 3 to 9.
        o0000oOo = new int[]{2130903214, 2130903215, 2130903257, 2130903369, 2130903370, 2130903371, 2130903372,
                2130903373, 2130903374, 2130903375, 2130903617, 2130903725, 2130903727, 2130903782, 2130903882,
                2130903883, 2130903944};
        o0000oo0 = new int[]{2130903508, 2130903509};
        // o0000ooO and o000o0Oo both start with 16843173.
        o0000ooO = new int[]{16843173, 16843551, 16844359, 2130903084, 2130903494};
        o000 = new int[]{16843015, 2130903155, 2130903161, 2130903162};
        o000O000 = new int[]{2130903493, 2130903780};
        // o000OoO has seven IDs; its consecutive run 2130903505 to 2130903507 fills positions 1 to
        // 3.
        o000OoO = new int[]{16842931, 2130903505, 2130903506, 2130903507, 2130903552, 2130903561, 2130903562};
        o000O0o = new int[]{2130903093, 2130903094, 2130903117, 2130903216, 2130903336, 2130903426, 2130903762,
                2130903867};
        o000Ooo = new int[]{2130903348, 2130903376, 2130903437, 2130903745, 2130903750};
        // o000O0 holds 2130903121 and 2130903122, while o000OoOo holds only 2130903121. That ID is
        // at position 0 in both, and index 1 is valid only for o000O0.
        o000O0 = new int[]{2130903121, 2130903122};
        // o000O0O0 has 17 IDs, with 16842766 at position 0 and 2130903970 at position 16.
        o000O0O0 = new int[]{16842766, 2130903112, 2130903113, 2130903132, 2130903348, 2130903359, 2130903383,
                2130903384, 2130903437, 2130903452, 2130903616, 2130903704, 2130903721, 2130903735, 2130903738,
                2130903745, 2130903970};
        o000OoOo = new int[]{2130903121};
        o000OooO = new int[]{2130903485, 2130903570};
        // o000o00 holds the seven consecutive values 2130903414 to 2130903420, so position k holds
        // 2130903414 + k; for example, position 6 holds 2130903420.
        o000o00 = new int[]{2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420};
        o000o00O = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903412, 2130903421, 2130903422,
                2130903423, 2130903969};
        o000o00o = new int[]{16843017, 16843264, 2130903424};
        // o000o0OO has twelve IDs, all from the smaller band.
        o000o0OO = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        o000o0Oo = new int[]{16843173, 16844052};
        o000o0o0 = new int[]{2130903667, 2130903669, 2130903670};
        o000oOoo = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903324, 2130903326, 2130903620,
                2130903742};
        o000oo00 = new int[]{16842931, 16842996, 16842997, 16843137};
        o000oo0 = new int[]{16843436, 16843437};
        // o000oo0O (2130903105 to 2130903108) and o000ooOO (2130903591 to 2130903595) are runs of
        // consecutive values. o000ooOO's 2130903592, at position 1, is also the value of
        // R$attr.OooOoO0.
        o000oo0O = new int[]{2130903105, 2130903106, 2130903107, 2130903108};
        o000ooOO = new int[]{2130903591, 2130903592, 2130903593, 2130903594, 2130903595};
        o000ooo0 = new int[]{16843296};
        // o000oooO has 21 IDs. Its last four, 2130903735, 2130903738, 2130903789 and 2130903790,
        // are the whole of o00OoO; they sit at positions 17 to 20 here and 0 to 3 there.
        o000oooO = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903112, 2130903113,
                2130903267, 2130903348, 2130903453, 2130903455, 2130903456, 2130903457, 2130903459, 2130903460,
                2130903721, 2130903735, 2130903738, 2130903789, 2130903790};
        o00O0O0O = new int[]{2130903175, 2130903734, 2130903753};
        // o00O0O0o has nine IDs; its last three, 2130904001 to 2130904003, are consecutive.
        o00O0O0o = new int[]{16843277, 2130903291, 2130903292, 2130903293, 2130903294, 2130903711, 2130904001,
                2130904002, 2130904003};
        // o00O0OoO opens with the same four smaller IDs, 16843191 to 16843194, that fill positions
        // 1 to 4 of o000oooO.
        o00O0OoO = new int[]{16843191, 16843192, 16843193, 16843194, 2130903469, 2130903478, 2130903479, 2130903486,
                2130903487, 2130903491};
        // o00O0oo0 includes 2130903777, the value of R$attr.Oooo00o, at position 7.
        o00O0oo0 = new int[]{16843237, 2130903168, 2130903177, 2130903179, 2130903721, 2130903735, 2130903738,
                2130903777, 2130903789, 2130903790};
        // o00OO0O0 and o00OO0o0 hold the same two IDs but are distinct objects. o00Ooooo holds
        // only their second ID, 2130903971, at position 0.
        o00OO0O0 = new int[]{2130903161, 2130903971};
        o00OO0o0 = new int[]{2130903161, 2130903971};
        o00OO0oo = new int[]{2130903735, 2130903738};
        // o00OOO00 and o0o0Oo differ only by o0o0Oo's leading 16842804, so 2130903569 is at index
        // 1 in the first and index 2 in the second.
        o00OOO00 = new int[]{16844159, 2130903569};
        o0o0Oo = new int[]{16842804, 16844159, 2130903569};
        // o00OOOOo and oOooo0o share several IDs at different positions: 16843156 is at position 2
        // in o00OOOOo but position 4 in oOooo0o, which has 23 entries.
        o00OOOOo = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        oOooo0o = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903053, 2130903071, 2130903073, 2130903085, 2130903245,
                2130903459, 2130903460, 2130903657, 2130903741, 2130903950};
        o00OOOo0 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903703,
                2130903791};
        // o00OOOo has 21 IDs. Index 20 reads its last, 2130903621, the same ID that closes OoooOOO
        // at position 11.
        o00OOOo = new int[]{16842964, 16842973, 16843039, 2130903348, 2130903431, 2130903468, 2130903470, 2130903472,
                2130903473, 2130903474, 2130903475, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482,
                2130903483, 2130903484, 2130903488, 2130903491, 2130903621};
        o00OOOoO = new int[]{16843126, 16843465, 2130903664};
        // o00OOoo, o00OOooO, o00Oo000, o00Oo00 and o00oO0O0 each hold one ID and accept only index
        // 0.
        o00OOoo = new int[]{2130903774};
        o00OOooO = new int[]{2130903972};
        o00OOooo = new int[]{2130903666, 2130903672};
        // o00OoOoO holds twelve IDs, with 2130903385 to 2130903389 consecutive at positions 3 to
        // 7.
        o00OoOoO = new int[]{16842948, 16842987, 16842993, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389,
                2130903504, 2130903720, 2130903761, 2130903767};
        o00Oo000 = new int[]{2130903465};
        o00Oo00 = new int[]{2130903128};
        // o00Oo0O0 has 17 IDs and begins with four from the smaller band. These include 16843296,
        // which is the only ID of o000ooo0.
        o00Oo0O0 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903204, 2130903238, 2130903305, 2130903428,
                2130903461, 2130903501, 2130903707, 2130903708, 2130903728, 2130903729, 2130903792, 2130903800,
                2130903976};
        // o00Oo0O has ten IDs: 2130903262 to 2130903266 at positions 0 to 4, and 2130903268 to
        // 2130903272 at positions 5 to 9.
        o00Oo0O = new int[]{2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903268, 2130903269,
                2130903270, 2130903271, 2130903272};
        o00OoO = new int[]{2130903735, 2130903738, 2130903789, 2130903790};
        // o00OoOOO has 19 IDs; its last four, 2130903955 to 2130903958, are at positions 15 to 18.
        o00OoOOO = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903429, 2130903430, 2130903495,
                2130903496, 2130903868, 2130903869, 2130903870, 2130903874, 2130903875, 2130903876, 2130903955,
                2130903956, 2130903957, 2130903958};
        // o00OoOOo holds 2130903756 to 2130903758. Its middle ID equals R$attr.OooOooo, so that
        // attribute sits at index 1.
        o00OoOOo = new int[]{2130903756, 2130903757, 2130903758};
        o00OoOo0 = new int[]{16843039, 2130903072, 2130903089, 2130903109, 2130903112, 2130903113, 2130903348,
                2130903612};
        o00OooOO = new int[]{16842930, 16843126, 16843131, 16843362, 2130903698};
        o00OooOo = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        o0O00o0 = new int[]{16843161};
        // o00OoooO has 14 IDs; index 13 reads its last, 2130903960.
        o00OoooO = new int[]{16843044, 16843045, 16843074, 2130903748, 2130903765, 2130903801, 2130903802, 2130903804,
                2130903871, 2130903872, 2130903873, 2130903954, 2130903959, 2130903960};
        o00Ooooo = new int[]{2130903971};
        o00o000 = new int[]{16842754, 16842994, 16843087};
        // o00o000O holds 25 IDs. Positions 0 to 21 hold 2130903805 + k, and positions 22 to 24
        // hold 2130903828 to 2130903830, so index 24 reads 2130903830.
        o00o000O = new int[]{2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811,
                2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819,
                2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903826, 2130903828,
                2130903829, 2130903830};
        // o00o0oO0 has 16 IDs: twelve from the smaller band at positions 0 to 11, then four larger
        // ones at 12 to 15.
        o00o0oO0 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903413, 2130903422, 2130903835, 2130903863};
        o00oO0O0 = new int[]{2130903861};
        // o0ooOO has 62 IDs, so indexes up to 61 are in range; 2130903735 and 2130903738 sit at
        // positions 52 and 53.
        o0ooOO = new int[]{16842766, 16842906, 16843088, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142,
                2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903273, 2130903274,
                2130903275, 2130903276, 2130903277, 2130903278, 2130903351, 2130903352, 2130903353, 2130903354,
                2130903355, 2130903356, 2130903360, 2130903361, 2130903362, 2130903363, 2130903364, 2130903365,
                2130903366, 2130903433, 2130903434, 2130903435, 2130903436, 2130903440, 2130903441, 2130903442,
                2130903443, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903689, 2130903690,
                2130903691, 2130903700, 2130903701, 2130903702, 2130903735, 2130903738, 2130903769, 2130903770,
                2130903771, 2130903772, 2130903773, 2130903797, 2130903798, 2130903799};
        o0O000o = new int[]{16842804, 2130903357, 2130903358};
        // o0O00O0 has 30 IDs. Besides sharing 2130903246 to 2130903251 with OooO00o, it carries
        // 2130903884 to 2130903891 at positions 22 to 29.
        o0O00O0 = new int[]{16842927, 16843072, 2130903156, 2130903212, 2130903213, 2130903246, 2130903247, 2130903248,
                2130903249, 2130903250, 2130903251, 2130903586, 2130903587, 2130903613, 2130903621, 2130903647,
                2130903648, 2130903698, 2130903793, 2130903794, 2130903795, 2130903882, 2130903884, 2130903885,
                2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903891};
        o0OoO00O = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903112};
        // o0O00Ooo holds 2130903865, the value of R$attr.Oooo0oo, at position 4, its last.
        o0O00Ooo = new int[]{16842752, 16842970, 2130903668, 2130903671, 2130903865};
        o0O00o00 = new int[]{16842964, 2130903112, 2130903113};
        o0O00o0O = new int[]{16842948};
        // o0O00o0o has three IDs, all from the smaller band. Its 16842994 is also the only
        // smaller-band ID of OooO0oO and sits at position 1 of o00o000.
        o0O00o0o = new int[]{16842960, 16842994, 16842995};
    }
}
