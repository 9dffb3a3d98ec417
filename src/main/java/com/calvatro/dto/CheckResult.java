package com.calvatro.dto;

/**
 * One health check's result; state holds a HealthState code.
 */
public class CheckResult {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
