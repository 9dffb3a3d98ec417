/*
 * Runs registered health checks and reports them as a JSON map. Each requested type registered in
 * HealthCheckable.allChecks adds its live CheckResult under its type key. allState starts as the
 * success code and switches to the failed code when any included result has the failed state.
 * register fills the registry that the report methods read.
 */
package com.calvatro.healthcheck;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.dto.CheckResult;
import com.calvatro.dto.HealthState;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class HealthCheckUtil {


    private static final String ALL_STATE = "allState";

    public static String getAllInfos(){
        Map<String, Object> result = new HashMap<>();
        result.put(ALL_STATE,HealthState.SUCCESS.getCode());
        Collection<HealthCheckable> allCheck = HealthCheckable.allChecks.values();
        for (HealthCheckable curt : allCheck) {
            putResult(result, curt.getType());
        }
        return JSONObject.toJSONString(result);
    }

    public static String getInfoByType(String type) {
        Map<String, Object> result = new HashMap<>();
        result.put(ALL_STATE,HealthState.SUCCESS.getCode());
        putResult(result, type);
        return JSONObject.toJSONString(result);
    }

    public static String getInfoByTypes(String[] types) {
        Map<String, Object> result = new HashMap<>();
        result.put(ALL_STATE,HealthState.SUCCESS.getCode());
        // Unregistered types are skipped without a key: for types DD and X with only DD
        // registered, the JSON holds allState and DD.
        for (String type : types) {
            putResult(result, type);
        }
        return JSONObject.toJSONString(result);
    }

    private static void putResult(Map<String, Object> result, String type) {
        HealthCheckable healthCheckable = HealthCheckable.allChecks.get(type);
        if(healthCheckable!=null){
            CheckResult checkResult = healthCheckable.getRealTimeInfo();
            // A null result is still stored under its type key but never changes allState.
            result.put(type, checkResult);
            if(checkResult!=null && checkResult.getState()==HealthState.FAILED.getCode()){
                result.put(ALL_STATE,HealthState.FAILED.getCode());
            }
        }
    }



    public static void register(HealthCheckable healthCheckable) {
        if(healthCheckable==null || StringUtils.isEmpty(healthCheckable.getType())){
            throw new RuntimeException("healthCheckable register failed, healthCheckable or type is null.");
        }
        // Registering a second checker with the same type replaces the first.
        HealthCheckable.allChecks.put(healthCheckable.getType(),healthCheckable);
    }
}
