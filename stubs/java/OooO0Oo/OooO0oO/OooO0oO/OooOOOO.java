// Stand-in for the NCalendar library: listener for the selected dates in multiple-check mode.
package OooO0Oo.OooO0oO.OooO0oO;

import OooO0Oo.OooO0oO.OooO0o0.OooOo;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.List;

public interface OooOOOO {
    void OooO00o(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currentSelectList, List<LocalDate> allSelectList, OooOo dateChangeBehavior);
}
