/*
 * Tests the health-check registry. Checks registered into the static HealthCheckable.allChecks are
 * reported as JSON keyed by type, with an overall allState, and bad registrations are refused and
 * leave nothing behind.
 */
package com.calvatro.healthcheck;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.dto.CheckResult;
import com.calvatro.dto.HealthState;

public class HealthCheckUtilTest {

    /**
     * Builds a check that always reports the given state. register goes through
     * HealthCheckUtil.register, so the utility's validation applies.
     */
    private static HealthCheckable check(final String type, final HealthState state) {
        return new HealthCheckable() {
            public void register() {
                HealthCheckUtil.register(this);
            }

            public CheckResult getRealTimeInfo() {
                CheckResult result = new CheckResult();
                result.setState(state.getCode());
                return result;
            }

            public String getType() {
                return type;
            }
        };
    }

    @Before
    public void clearChecks() {
        // allChecks is static and shared, so it is cleared before each test to keep results
        // independent of test order.
        HealthCheckable.allChecks.clear();
    }

    @Test
    public void reportsChecksAndFailsOnceOneFails() {
        check("DD", HealthState.FAILED).register();
        check("TOMCAT", HealthState.SUCCESS).register();
        JSONObject all = JSON.parseObject(HealthCheckUtil.getAllInfos());
        // One FAILED check makes allState -1 even though TOMCAT reports 1.
        assertEquals(-1, all.getIntValue("allState"));
        assertEquals(-1, all.getJSONObject("DD").getIntValue("state"));
        assertEquals(1, all.getJSONObject("TOMCAT").getIntValue("state"));
        assertEquals(JSON.parseObject("{\"allState\":-1,\"DD\":{\"state\":-1}}"),
                JSON.parseObject(HealthCheckUtil.getInfoByType("DD")));
        // YCACHE is never registered, and a size of 2 (allState plus TOMCAT) expects unknown types
        // to be skipped, not reported.
        JSONObject some = JSON.parseObject(HealthCheckUtil.getInfoByTypes(new String[] {"TOMCAT", "YCACHE"}));
        assertEquals(1, some.getIntValue("allState"));
        assertEquals(2, some.size());
    }

    @Test
    public void registeringNullOrWithoutTypeThrows() {
        assertThrows(RuntimeException.class, () -> HealthCheckUtil.register(null));
        assertThrows(RuntimeException.class, () -> check("", HealthState.SUCCESS).register());
        // Neither the null check nor the one with an empty type reaches the registry.
        assertTrue(HealthCheckable.allChecks.isEmpty());
    }
}
