/*
 * Stand-in for the maker's config-center client, which no registry serves. It reads the
 * configuration from files under the folder named by the system property global.config.path.
 */
package com.calvatro.cc.client.spring;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.Properties;

public class OccPropertiesLoaderUtils {

    /**
     * The key env of env.properties in the configuration folder; null when any of them is missing.
     */
    public static String getEnv() {
        return load("env.properties").getProperty("env");
    }

    /**
     * The properties file groupId/dataId in the configuration folder; empty when it is missing.
     */
    public static Properties getProperties(String groupId, String dataId) {
        return load(groupId, dataId);
    }

    private static Properties load(String... names) {
        Properties properties = new Properties();
        String folder = System.getProperty("global.config.path");
        if (folder == null) {
            return properties;
        }
        File file = Paths.get(folder, names).toFile();
        if (!file.isFile()) {
            return properties;
        }
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
