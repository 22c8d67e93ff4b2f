// Stand-in for the NCalendar library: what caused a change of the selected date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The date selected when the calendar starts. */
    INITIALIZE,
    /** A tap on a day. */
    CLICK,
    /** A call of setInitializeDate. */
    API
}
