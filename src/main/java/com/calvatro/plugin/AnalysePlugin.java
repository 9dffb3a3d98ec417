/*
 * Declares the contract for plugins that accept an object, analyse it over a time window and
 * convert the result to an entity.
 */
package com.calvatro.plugin;

import com.calvatro.monitor.dto.TimeInterval;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public interface AnalysePlugin {
    /**
     * Interface fields are implicitly static and final, so each of these sets is a single registry
     * shared by every implementation.
     */
    Set<AnalysePlugin> clientPlugins = new HashSet<>();
    Set<AnalysePlugin> serverPlugins = new HashSet<>();
    Set<AnalysePlugin> mqPlugins = new HashSet<>();
    Set<AnalysePlugin> ddPlugins = new HashSet<>();
    Set<Class> pluginSet = new HashSet<>();

    boolean accept(Object object);

    AnalysePlugin analyse(Object object);

    void register();

    Object toEntity();

    TimeInterval getTimeInterval();

    AnalysePlugin createInstance();

    Date getStartTime();
    Date getEndTime();
}
