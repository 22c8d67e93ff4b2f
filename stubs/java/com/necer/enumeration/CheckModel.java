// Stand-in for the NCalendar library: the calendar's check mode.
package com.necer.enumeration;

public enum CheckModel {
    /** One date at a time; today is selected at start. */
    SINGLE_DEFAULT_CHECKED,
    /** One date at a time; nothing is selected at start. */
    SINGLE_DEFAULT_UNCHECKED
}
