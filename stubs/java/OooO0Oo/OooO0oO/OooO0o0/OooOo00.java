// Stand-in for the NCalendar library: the calendar's check mode.
package OooO0Oo.OooO0oO.OooO0o0;

public enum OooOo00 {
    /** One date at a time; today is selected at start. */
    SINGLE_DEFAULT_CHECKED,
    /** One date at a time; nothing is selected at start. */
    SINGLE_DEFAULT_UNCHECKED
}
