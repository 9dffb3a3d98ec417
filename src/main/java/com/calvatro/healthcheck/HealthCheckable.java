/*
 * Contract for a health check, plus the registry keyed by getType that HealthCheckUtil reads;
 * interface fields are implicitly static, so every implementation shares this map.
 */
package com.calvatro.healthcheck;

import com.calvatro.dto.CheckResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface HealthCheckable {

    Map<String,HealthCheckable> allChecks=new ConcurrentHashMap<String,HealthCheckable>();

    void register();

    CheckResult getRealTimeInfo();

    String  getType();

}
