// Small stand-in for the Persian date picker library's listener, with the callbacks the app uses.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {

    /**
     * The booleans tell whether the user removed the year, the month and the day from the date
     * (only the diaries dialog lets them; the plain dialog passes false for all three).
     */
    void onDateSelected(PersianCalendar persianCalendar, boolean isYearRemove, boolean isMonthRemove, boolean isDayRemove);

    void onDismissed();
}
