package com.calvatro.monitor.dto;

import java.util.Date;

/**
 * A client business log, as the analysis plug-ins read it.
 */
public class ClientBizLog {

	private Date reqTime;

	public Date getReqTime() {
		return reqTime;
	}

	public void setReqTime(Date reqTime) {
		this.reqTime = reqTime;
	}
}
