package com.pelmezo.android.stb.tvutil.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of the TV side bar: a timestamp as a date string, and how long ago that was. */
public class DateFormatUtils {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Milliseconds as "yyyy-MM-dd HH:mm:ss" in the system time zone. */
    public static String getSystemDate(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }

    /** The time since a {@link #getSystemDate} string, measured from now. */
    public static String getPastDate(String date) {
        return getPastDate(date, System.currentTimeMillis());
    }

    /**
     * "刚刚" under a minute, then minutes, hours and days ago; from 30 days on the day itself.
     * An unreadable or future date gives "-".
     */
    public static String getPastDate(String date, long now) {
        Date time;
        try {
            time = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return "-";
        }
        long past = now - time.getTime();
        if (past < 0) {
            return "-";
        }
        if (past < MINUTE) {
            return "刚刚";
        }
        if (past < HOUR) {
            return past / MINUTE + "分钟前";
        }
        if (past < DAY) {
            return past / HOUR + "小时前";
        }
        if (past < 30 * DAY) {
            return past / DAY + "天前";
        }
        return date.substring(0, 10);
    }
}
