/*
 * Formats Calendar and Date values with SimpleDateFormat patterns in the default locale. It
 * returns "" for a null calendar or date, and for a non-positive millisecond time.
 */
package com.dalnedor.android.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Dates {
    /**
     * Appends a " ZZZZ" time-zone field to the caller's pattern. With keepTimeZone false the
     * calendar's own zone is used; with true the formatter stays on the default zone.
     */
    public static String getStringFromCalendar(Calendar cal, String dateFormat, boolean keepTimeZone) {
        String date = "";
        if (cal != null) {
            dateFormat += " ZZZZ";
            DateFormat output = new SimpleDateFormat(
                    dateFormat,
                    Locale.getDefault());
            if (!keepTimeZone) {
                output.setTimeZone(cal.getTimeZone());
            }
            date = output.format(cal.getTime());
        }
        return date;
    }

    public static String getStringFromDate(Date date, String outPattern) {
        String result = "";
        if (date != null) {
            SimpleDateFormat parser = new SimpleDateFormat(outPattern, Locale.getDefault());
            result = parser.format(date);
        }
        return result;
    }

    /**
     * Example: pattern
     * new java.text.SimpleDateFormat("dd MMM yyyy")
     * @param date : a valid date in ms
     * */
    public static String getStringFromDate(long date, String pattern) {
        // Time 0 (the epoch) and negative times both yield "".
        String result = "";
        if (date > 0) {
            result = getStringFromDate(new Date(date), pattern);
        }
        return result;
    }
}
