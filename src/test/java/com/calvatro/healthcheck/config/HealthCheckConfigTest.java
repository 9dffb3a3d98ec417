/*
 * Tests the host white list for health checks. It is read from
 * calvatro_common/healthCheck.properties under the folder named by the global.config.path system
 * property.
 */
package com.calvatro.healthcheck.config;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HealthCheckConfigTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The property is process-wide, so it is cleared after each test to stop later tests from
     * reading this folder.
     */
    @After
    public void clearConfig() {
        System.clearProperty("global.config.path");
    }

    /**
     * Uses the group folder and data file layout that OccPropertiesLoaderUtils.getProperties
     * reads.
     */
    private void writeWhiteList(String value) throws Exception {
        File group = new File(folder.getRoot(), "calvatro_common");
        group.mkdirs();
        Files.write(new File(group, "healthCheck.properties").toPath(), ("whiteListHost=" + value + "\n").getBytes());
    }

    @Test
    public void whiteListAnswersFromConfigDataAndEachRefreshReplacesIt() throws Exception {
        writeWhiteList("10.0.0.5, 10.1.2");
        System.setProperty("global.config.path", folder.getRoot().getPath());
        assertTrue(HealthCheckConfig.checkByWhiteList("10.0.0.5"));
        assertTrue(HealthCheckConfig.checkByWhiteList("10.1.2.77"));
        assertFalse(HealthCheckConfig.checkByWhiteList("10.0.0.6"));
        assertFalse(HealthCheckConfig.checkByWhiteList(null));
        assertEquals(Collections.singleton("10.0.0.5"), HealthCheckConfig.getWhiteList());

        writeWhiteList("10.0.0.6");
        // Re-reading must replace the old list: neither the old address nor the old prefix still
        // matches.
        HealthCheckConfig.init();
        assertTrue(HealthCheckConfig.checkByWhiteList("10.0.0.6"));
        assertFalse(HealthCheckConfig.checkByWhiteList("10.0.0.5"));
        assertFalse(HealthCheckConfig.checkByWhiteList("10.1.2.77"));
    }
}
