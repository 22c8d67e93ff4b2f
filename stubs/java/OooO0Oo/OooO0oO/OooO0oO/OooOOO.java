// Stand-in for the NCalendar library: listener for the selected date in single-check mode.
package OooO0Oo.OooO0oO.OooO0oO;

import OooO0Oo.OooO0oO.OooO0o0.OooOo;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface OooOOO {
    /** month is 1-12; year and month are those of the page shown. */
    void OooO00o(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, OooOo dateChangeBehavior);
}
