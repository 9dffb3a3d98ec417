/*
 * Gives plugins that analyse ClientBizLog objects their time window and registration, leaving
 * accept, analyse and conversion to subclasses.
 */
package com.calvatro.plugin;

import com.calvatro.monitor.dto.ClientBizLog;
import com.calvatro.monitor.dto.TimeInterval;

import java.util.Date;

public abstract class ClientBizLogAnalysePlugin implements AnalysePlugin {

    protected Date startTime;
    protected Date endTime;
    protected TimeInterval timeInterval = TimeInterval.TEN_MINS;

    @Override
    public Date getStartTime() {
        return this.startTime;
    }

    @Override
    public Date getEndTime() {
        return this.endTime;
    }

    @Override
    public TimeInterval getTimeInterval() {
        return timeInterval;
    }

    /**
     * Keys registration on the concrete class, so only the first instance of each subclass is
     * added to clientPlugins.
     */
    @Override
    public void register() {
        if (pluginSet.contains(this.getClass())) {
            return;
        }
        pluginSet.add(this.getClass());
        clientPlugins.add(this);
    }

    /**
     * Must run before the time getters return non-null values, and the object must be a
     * ClientBizLog or the cast throws; endTime is startTime plus code minutes, e.g. a code of 10
     * adds 600000 ms.
     */
    public void setTimes(Object object){
        ClientBizLog clientBizLog = (ClientBizLog) object;
        startTime = TimeInterval.getStartTime(clientBizLog.getReqTime(), getTimeInterval());
        endTime = new Date(startTime.getTime() + timeInterval.getCode() * 60 * 1000);
    }
}
