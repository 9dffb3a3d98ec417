package com.calvatro.monitor.dto;

import java.util.Calendar;
import java.util.Date;

/**
 * The code is the interval's length in minutes.
 */
public enum TimeInterval {
    TEN_MINS(10, "十分钟");

    private int code;
    private String desc;

    public String getDesc() {
        return desc;
    }

    TimeInterval(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * The start of the interval that holds the date: 10:37:15.500 gives 10:30:00.000 for TEN_MINS.
     */
    public static Date getStartTime(Date date, TimeInterval interval) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int minute = calendar.get(Calendar.MINUTE);
        calendar.set(Calendar.MINUTE, minute - minute % interval.getCode());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
