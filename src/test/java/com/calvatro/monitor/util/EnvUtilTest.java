/*
 * Tests how EnvUtil picks the environment: a configured env wins, and otherwise the local IPv4
 * address decides.
 */
package com.calvatro.monitor.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.calvatro.soa.common.util.SystemUtil;

public class EnvUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearConfig() {
        // The property is process-wide, so it is cleared to keep the second test free of any
        // configured env.
        System.clearProperty("global.config.path");
    }

    @Test
    public void configuredProdIsOnline() throws Exception {
        Files.write(new File(folder.getRoot(), "env.properties").toPath(), "env=prod\n".getBytes());
        System.setProperty("global.config.path", folder.getRoot().getPath());
        assertEquals("prod", EnvUtil.getSystemEnv());
        assertFalse(EnvUtil.isOfflineEnv());
        // prod is expected to be neither an offline environment nor "my" environment.
        assertFalse(EnvUtil.isMyEnv());
    }

    @Test
    public void withoutConfiguredEnvTheIpDecides() {
        // Without global.config.path, the configured env is null. The rule expected here is that
        // an address starting with 192. or 172. means branch and any other means prod, which holds
        // on any machine.
        String ip = SystemUtil.getLocalhostIp();
        String expected = ip.startsWith("192.") || ip.startsWith("172.") ? "branch" : "prod";
        assertEquals(expected, EnvUtil.getSystemEnv());
    }
}
