/*
 * Health states and the integer codes that CheckResult.state carries: SUCCESS is 1 and FAILED is
 * -1, each with a display description.
 */
package com.calvatro.dto;

public enum HealthState {
    SUCCESS(1, "健康"),
    FAILED(-1, "异常");

    private int code;
    private String desc;

    public String getDesc() {
        return desc;
    }

    HealthState(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }
}
