/*
 * Tests that a Partitiong time-of-day window includes its start time and excludes its end time.
 */
package com.calvatro.monitor.dto;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class PartitiongTest {

    /**
     * Only the hour and minute are set; the seconds stay as of now, so 9:59 may be up to 59
     * seconds later and must still be inside.
     */
    private static Date at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    @Test
    public void windowIsHalfOpen() {
        Partitiong morning = new Partitiong("09:00", "10:00", "am");
        assertTrue(morning.in(at(9, 0)));
        assertTrue(morning.in(at(9, 59)));
        assertFalse(morning.in(at(10, 0)));
        assertFalse(morning.in(at(8, 59)));
    }
}
