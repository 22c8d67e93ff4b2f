// Stand-in for the NCalendar library: what caused a change of the selected date.
package OooO0Oo.OooO0oO.OooO0o0;

public enum OooOo {
    /** The date selected when the calendar starts. */
    INITIALIZE,
    /** A tap on a day. */
    CLICK,
    /** A call of setInitializeDate. */
    API
}
