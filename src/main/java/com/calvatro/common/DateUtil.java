package com.calvatro.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String getFormatDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Fixed-width "HH:mm", so that times of day compare correctly as strings.
     */
    public static String getHourMins(Date date) {
        return getFormatDateTime(date, "HH:mm");
    }
}
