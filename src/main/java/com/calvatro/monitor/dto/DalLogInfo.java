/*
 * HBase entity for one data-access log record. Every instance field has a setter, so
 * MappingInfoUtil maps each one to a column named after the field; the static table-name fields
 * have no setter and are not mapped. The row key is uniqReqId, and the version comes from reqId.
 * The table is chosen by the month of logTime plus an environment suffix.
 */
package com.calvatro.monitor.dto;

import com.calvatro.common.DateUtil;
import com.calvatro.hbase.AbstractHBaseEntiry;
import com.calvatro.hbase.VersionInfo;
import com.calvatro.monitor.util.EnvUtil;

import java.util.Date;

public class DalLogInfo extends AbstractHBaseEntiry {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String appCode;

	private String appHost;

	private String dataSourceId;

	private Integer curtLayer;

	/**
	 * Primitive, so an unset value is written as 0 rather than as an empty string.
	 */
	private int transactionLevel;

	private String sqlMapId;

	private String exceptionClassname;

	/**
	 * Besides being a column, it selects the monthly table through fetchHTableName.
	 */
	private java.util.Date logTime;

	private String busClassname;
	
	private String busMethod;

	private Integer costTime;

	/**
	 * Source of the cell version; see fetchVersion.
	 */
	private String reqId;

	/**
	 * Used as the row key.
	 */
	private String uniqReqId;

	private Integer successed;

	private java.util.Date gmtCreate;

	private String memo;
	
	private String optType;
	
	private Integer layerType;
	
	private String exceptionDesc;
	
	private String inParam;
	
	private String outParam;
	
	private String extInfo;
	
	private Long localLayer;//跟踪本地层编号
	
	

	public String getExceptionDesc() {
		return exceptionDesc;
	}
	public void setExceptionDesc(String exceptionDesc) {
		this.exceptionDesc = exceptionDesc;
	}
	public String getInParam() {
		return inParam;
	}
	public void setInParam(String inParam) {
		this.inParam = inParam;
	}
	public String getOutParam() {
		return outParam;
	}
	public void setOutParam(String outParam) {
		this.outParam = outParam;
	}
	public String getExtInfo() {
		return extInfo;
	}
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAppCode() {
		return appCode;
	}
	
    public Integer getCurtLayer() {
		return curtLayer;
	}
	public void setCurtLayer(Integer curtLayer) {
		this.curtLayer = curtLayer;
	}
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppHost() {
		return appHost;
	}

	public void setAppHost(String appHost) {
		this.appHost = appHost;
	}

	public String getDataSourceId() {
		return dataSourceId;
	}

	public void setDataSourceId(String dataSourceId) {
		this.dataSourceId = dataSourceId;
	}

	public String getSqlMapId() {
		return sqlMapId;
	}

	public void setSqlMapId(String sqlMapId) {
		this.sqlMapId = sqlMapId;
	}

	public String getExceptionClassname() {
		return exceptionClassname;
	}

	public void setExceptionClassname(String exceptionClassname) {
		this.exceptionClassname = exceptionClassname;
	}

	public java.util.Date getLogTime() {
		// On the first read of an unset field, this fills in the current time and keeps it, so
		// later reads and the table name all use that same instant.
		if (logTime==null)
		      logTime=new Date();
		 return logTime;
	}

	public void setLogTime(java.util.Date logTime) {
		this.logTime = logTime;
	}

	public String getBusClassname() {
		return busClassname;
	}

	public void setBusClassname(String busClassname) {
		this.busClassname = busClassname;
	}
	

	public String getOptType() {
		return optType;
	}
	public void setOptType(String optType) {
		this.optType = optType;
	}
	
	public Long getLocalLayer() {
		return localLayer;
	}
	
	public void setLocalLayer(Long localLayer) {
		this.localLayer = localLayer;
	}
	public String getBusMethod() {
		return busMethod;
	}

	public void setBusMethod(String busMethod) {
		this.busMethod = busMethod;
	}

	public Integer getCostTime() {
		// An unset cost time reads as 90 and is stored back into the field.
		if (costTime==null) costTime=90;
		return costTime;
	}

	public void setCostTime(Integer costTime) {
		this.costTime = costTime;
	}

	public String getReqId() {
		return reqId;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	public String getUniqReqId() {
		return uniqReqId;
	}

	public void setUniqReqId(String uniqReqId) {
		this.uniqReqId = uniqReqId;
	}

	public Integer getSuccessed() {
		return successed;
	}

	public void setSuccessed(Integer successed) {
		this.successed = successed;
	}

	public java.util.Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(java.util.Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Integer getLayerType() {
		return layerType;
	}

	public void setLayerType(Integer layerType) {
		this.layerType = layerType;
	}

	@Override
	public VersionInfo fetchVersion() {
		VersionInfo info = new VersionInfo();
		info.setUserDefined(true);
		try {
			 // A null reqId throws NullPointerException here, which the catch turns into version
			 // 1. Otherwise the version is the absolute value of reqId.hashCode(): reqId "a" gives
			 // 97.
			 info.setVersion(Math.abs(reqId.hashCode()));
		}catch (Exception e){
			info.setVersion(1L);
		}
		return  info;
	}

	public int getTransactionLevel() {
		return transactionLevel;
	}

	public void setTransactionLevel(int transactionLevel) {
		this.transactionLevel = transactionLevel;
	}


	@Override
	public String fetchRowkey() {
		// Records sharing a uniqReqId land on the same row; an unset uniqReqId gives a null row
		// key.
		return  this.uniqReqId;
	}

	@Override
	public String fetchHTableName() {
		// The name is worked out per record, so records from different months go to different
		// tables.
		return buildTableName(getLogTime());
	}
	private static String dalLogInfo="DalLogInfo";
	private static final String dateFmt="MM";
	private static  String env=null;
	static final  String decollator="_";
	public  static String buildTableName(Date date){
		// Joins DalLogInfo, the logTime formatted with pattern MM and the environment, separated
		// by underscores: a March time gives DalLogInfo_03_ followed by the environment value.
		return  dalLogInfo + decollator +   DateUtil.getFormatDateTime(date,dateFmt)  + decollator + fetchEnv();
	}


	public static String fetchEnv() {
		// The environment is read once and kept in a static field for later table names; a null
		// result is asked for again on the next call.
		if (env == null) {
			env = EnvUtil.getSystemEnv();
		}
		return env;
	}

}
