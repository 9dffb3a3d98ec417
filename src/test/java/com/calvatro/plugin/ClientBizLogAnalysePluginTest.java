/*
 * Tests how ClientBizLogAnalysePlugin registers and the ten-minute window it derives from a log's
 * request time.
 */
package com.calvatro.plugin;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;

import com.calvatro.monitor.dto.ClientBizLog;

public class ClientBizLogAnalysePluginTest {

    /**
     * A minimal subclass that stubs the abstract methods and accepts any object.
     */
    static class SamplePlugin extends ClientBizLogAnalysePlugin {
        public boolean accept(Object object) {
            return true;
        }

        public AnalysePlugin analyse(Object object) {
            return this;
        }

        public Object toEntity() {
            return null;
        }

        public AnalysePlugin createInstance() {
            return new SamplePlugin();
        }
    }

    @Test
    public void registerKeepsOneInstancePerClass() {
        SamplePlugin first = new SamplePlugin();
        first.register();
        new SamplePlugin().register();
        // The second instance of the same class is not kept. clientPlugins is static and never
        // cleared, so this expects no other SamplePlugin to have been registered first.
        assertEquals(Collections.singleton(first), AnalysePlugin.clientPlugins);
    }

    @Test
    public void setTimesGivesTheTenMinuteWindowOfReqTime() {
        Calendar calendar = Calendar.getInstance();
        // For 10:37:15.500, the minute 37 is floored to 30 and the seconds and milliseconds are
        // zeroed, so the start is 10:30:00.000. The end is expected to be ten minutes later, at
        // 10:40.
        calendar.set(2026, Calendar.DECEMBER, 17, 10, 37, 15);
        calendar.set(Calendar.MILLISECOND, 500);
        ClientBizLog log = new ClientBizLog();
        log.setReqTime(calendar.getTime());
        SamplePlugin plugin = new SamplePlugin();
        plugin.setTimes(log);
        calendar.set(2026, Calendar.DECEMBER, 17, 10, 30, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        assertEquals(calendar.getTime(), plugin.getStartTime());
        calendar.set(Calendar.MINUTE, 40);
        assertEquals(calendar.getTime(), plugin.getEndTime());
    }
}
