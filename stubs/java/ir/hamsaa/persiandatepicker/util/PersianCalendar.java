// Stand-in for the date picker library's calendar: only the members the app (and the stub
// content server) use. The Jalali conversion is real: the 33-year leap cycle, counted in days
// from 1 Farvardin 1400 (= 2021-03-21).
package ir.hamsaa.persiandatepicker.util;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianCalendar extends GregorianCalendar {

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final long DAY_MS = 86400000L;
    private static final long FARVARDIN_1400 = 18707; // days since 1970-01-01

    public PersianCalendar() {
        super();
    }

    public PersianCalendar(long millis) {
        super();
        setTimeInMillis(millis);
    }

    public int getPersianYear() {
        return jalali()[0];
    }

    /** 1..12 */
    public int getPersianMonth() {
        return jalali()[1];
    }

    public int getPersianDay() {
        return jalali()[2];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth() - 1];
    }

    /** Sets this calendar to the given Jalali date, 00:00 local time. */
    public void setPersianDate(int year, int month, int day) {
        long days = FARVARDIN_1400;
        for (int y = 1400; y < year; y++) days += yearLength(y);
        for (int y = year; y < 1400; y++) days -= yearLength(y);
        days += (month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30) + day - 1;
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(days * DAY_MS);
        set(utc.get(YEAR), utc.get(MONTH), utc.get(DAY_OF_MONTH), 0, 0, 0);
        set(MILLISECOND, 0);
    }

    private int[] jalali() {
        long days = Math.floorDiv(getTimeInMillis() + get(ZONE_OFFSET) + get(DST_OFFSET), DAY_MS);
        int year = 1400;
        long start = FARVARDIN_1400;
        while (days < start) start -= yearLength(--year);
        while (days >= start + yearLength(year)) start += yearLength(year++);
        int doy = (int) (days - start);
        return doy < 186 ? new int[]{year, doy / 31 + 1, doy % 31 + 1}
                : new int[]{year, (doy - 186) / 30 + 7, (doy - 186) % 30 + 1};
    }

    private static int yearLength(int year) {
        return Math.floorMod(25 * year + 11, 33) < 8 ? 366 : 365;
    }
}
