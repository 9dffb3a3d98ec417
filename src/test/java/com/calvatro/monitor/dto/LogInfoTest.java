/*
 * Tests row keys, table names and versions of the DAL and HA log entities. The environment is
 * fixed to prod by an env.properties file in a temporary folder shared by the whole class.
 */
package com.calvatro.monitor.dto;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.calvatro.hbase.VersionInfo;

public class LogInfoTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs before any test so that every entity reads the env as prod. global.config.path points
     * at the folder.
     */
    @BeforeClass
    public static void configureProd() throws Exception {
        Files.write(new File(folder.getRoot(), "env.properties").toPath(), "env=prod\n".getBytes());
        System.setProperty("global.config.path", folder.getRoot().getPath());
    }

    @AfterClass
    public static void clearConfig() {
        // Cleared once at the end so later test classes do not see this configuration.
        System.clearProperty("global.config.path");
    }

    @Test
    public void dalLogInfoRow() {
        DalLogInfo log = new DalLogInfo();
        log.setUniqReqId("u1");
        log.setReqId("a");
        Calendar december = Calendar.getInstance();
        // Only the month matters for the table name. Calendar.DECEMBER is 11, but the expected
        // name uses 12, as in "DalLogInfo_12_prod".
        december.set(2026, Calendar.DECEMBER, 5);
        log.setLogTime(december.getTime());
        // The row key is expected to be uniqReqId, not reqId.
        assertEquals("u1", log.fetchRowkey());
        assertEquals("DalLogInfo_12_prod", log.fetchHTableName());
        VersionInfo version = log.fetchVersion();
        // With these fields set, the version is expected to be user-defined with value 97.
        assertTrue(version.isUserDefined());
        assertEquals(97, version.getVersion());
    }

    @Test
    public void dalLogInfoDefaults() {
        DalLogInfo log = new DalLogInfo();
        long before = System.currentTimeMillis();
        // An unset logTime is expected to be filled with the current time on first read, then kept
        // and returned as the same object.
        Date logTime = log.getLogTime();
        assertTrue(logTime.getTime() >= before && logTime.getTime() <= System.currentTimeMillis());
        assertSame(logTime, log.getLogTime());
        // Without these fields the defaults are expected to be a cost of 90 and version 1.
        assertEquals(Integer.valueOf(90), log.getCostTime());
        assertEquals(1, log.fetchVersion().getVersion());
    }

    @Test
    public void haLogInfoRow() {
        HaLogInfo log = new HaLogInfo();
        log.setGid("g1");
        // 2026-12-15 12:00 UTC, December in every time zone: in milliseconds, then in seconds
        log.setTimestamp("1797336000000");
        assertEquals("g1", log.fetchRowkey());
        assertEquals("HaLogInfo_12_prod", log.fetchHTableName());
        // The seconds form is expected to give the same month and table as the milliseconds form,
        // so the timestamp's unit must be recognised.
        log.setTimestamp("1797336000");
        assertEquals("HaLogInfo_12_prod", log.fetchHTableName());
    }
}
