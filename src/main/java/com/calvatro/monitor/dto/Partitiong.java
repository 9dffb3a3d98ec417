/*
 * Time-of-day window from start, inclusive, to end, exclusive, with a suffix label; it is tested
 * by comparing hour-minute strings.
 */
package com.calvatro.monitor.dto;

import com.calvatro.common.DateUtil;

import java.util.Date;

public class Partitiong {

    private String start;

    private String end;

    private String suffix;

    public Partitiong(String start, String end, String suffix) {
        this.start = start;
        this.end = end;
        this.suffix = suffix;
    }


    public boolean in(java.util.Date date){
        String hm = DateUtil.getHourMins(date);
        // The comparison is lexicographic, so start, end and the hour-minute text need the same
        // zero-padded layout. With start 0800 and end 1200, 0800 is in and 1200 is out, and a
        // window whose start is after its end never matches.
        return  start.compareTo(hm)<=0 && end.compareTo(hm)>0;
    }


    public String getStart() {
        return start;
    }


    public String getEnd() {
        return end;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String toString(){
        return  start+ " , " + end +" , " + suffix;
    }
}
