/*
 * Lists four health-check kinds, each with a description and a code string equal to its constant
 * name, so getCode returns the same text as name().
 */
package com.calvatro.healthcheck;

public enum HealthCheckType {
    DD("DD","dd数据源HealthCheckType"),
    YCACHE("YCACHE","ycache数据源HealthCheckType"),
    TOMCAT("TOMCAT", "tomcat存活HealthCheckType"),
    SOA_SERVICE("SOA_SERVICE","SOA服务HealthCheckType");

    private String code;
    private String desc;

    public String getDesc() {
        return desc;
    }

    HealthCheckType(String code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
}
