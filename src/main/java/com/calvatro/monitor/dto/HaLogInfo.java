/*
 * HBase entity for one log line, with every value kept as a string. MappingInfoUtil maps every
 * instance field, because each has a setter whose derived name matches it, underscores included.
 * The row key is gid, and the table is chosen from the month of timestamp plus an environment
 * suffix. Unlike DalLogInfo, it keeps the inherited version, a VersionInfo with userDefined false
 * and version 0.
 */
package com.calvatro.monitor.dto;

import com.calvatro.common.DateUtil;
import com.calvatro.hbase.AbstractHBaseEntiry;
import com.calvatro.monitor.util.EnvUtil;

import java.util.Date;

public class HaLogInfo  extends AbstractHBaseEntiry {

	private static final long serialVersionUID = 1L;

	/**
	 * No field carries a Qualifier annotation, so names such as tc and tq are also the column
	 * qualifiers.
	 */
	private String tc;
	private String tq;
	private String tr;
	private String tt;
	private String tw;
	/**
	 * Setter setAcc_time yields the name acc_time, so underscore fields map just as plain ones do.
	 */
	private String acc_time;
	private String access_ip;
	private String backend;
	private String browser;
	private String client_ip;
	private String client_port;
	private String code;
	private String conn;
	private String domain;
	private String frontend;
	private String group;
	private String ha_ip;
	private String http;
	/**
	 * Plain text column; it plays no part in choosing the table, which uses timestamp.
	 */
	private String log_time;
	private String method;
	private String path;
	private String pid;
	private String pool;
	private String pool_id;
	private String pos_queue;
	private String pri;
	private String query;
	private String refer;
	private String req_cookie;
	private String res_cookie;
	private String size;
	private String termination_state;
	/**
	 * Epoch seconds or milliseconds as text. It is the only field that decides the table name, so
	 * it must be set before fetchHTableName is called.
	 */
	private String timestamp;
	
	/**
	 * Row key; records with the same gid share a row.
	 */
	private String gid;
	

	public String getTc() {
		return tc;
	}


	/**
	 * Each setter here exists so that MappingInfoUtil picks up its field; removing a setter drops
	 * that column.
	 */
	public void setTc(String tc) {
		this.tc = tc;
	}


	public String getTq() {
		return tq;
	}


	public void setTq(String tq) {
		this.tq = tq;
	}


	public String getTr() {
		return tr;
	}


	public void setTr(String tr) {
		this.tr = tr;
	}


	public String getTt() {
		return tt;
	}


	public void setTt(String tt) {
		this.tt = tt;
	}


	public String getTw() {
		return tw;
	}


	public void setTw(String tw) {
		this.tw = tw;
	}


	public String getAcc_time() {
		return acc_time;
	}


	public void setAcc_time(String acc_time) {
		this.acc_time = acc_time;
	}


	public String getAccess_ip() {
		return access_ip;
	}


	public void setAccess_ip(String access_ip) {
		this.access_ip = access_ip;
	}


	public String getBackend() {
		return backend;
	}


	public void setBackend(String backend) {
		this.backend = backend;
	}


	public String getBrowser() {
		return browser;
	}


	public void setBrowser(String browser) {
		this.browser = browser;
	}


	public String getClient_ip() {
		return client_ip;
	}


	public void setClient_ip(String client_ip) {
		this.client_ip = client_ip;
	}


	public String getClient_port() {
		return client_port;
	}


	public void setClient_port(String client_port) {
		this.client_port = client_port;
	}


	public String getCode() {
		return code;
	}


	public void setCode(String code) {
		this.code = code;
	}


	public String getConn() {
		return conn;
	}


	public void setConn(String conn) {
		this.conn = conn;
	}


	public String getDomain() {
		return domain;
	}


	public void setDomain(String domain) {
		this.domain = domain;
	}


	public String getFrontend() {
		return frontend;
	}


	public void setFrontend(String frontend) {
		this.frontend = frontend;
	}


	public String getGroup() {
		return group;
	}


	public void setGroup(String group) {
		this.group = group;
	}


	public String getHa_ip() {
		return ha_ip;
	}


	public void setHa_ip(String ha_ip) {
		this.ha_ip = ha_ip;
	}


	public String getHttp() {
		return http;
	}


	public void setHttp(String http) {
		this.http = http;
	}


	public String getLog_time() {
		return log_time;
	}


	public void setLog_time(String log_time) {
		this.log_time = log_time;
	}


	public String getMethod() {
		return method;
	}


	public void setMethod(String method) {
		this.method = method;
	}


	public String getPath() {
		return path;
	}


	public void setPath(String path) {
		this.path = path;
	}


	public String getPid() {
		return pid;
	}


	public void setPid(String pid) {
		this.pid = pid;
	}


	public String getPool() {
		return pool;
	}


	public void setPool(String pool) {
		this.pool = pool;
	}


	public String getPool_id() {
		return pool_id;
	}


	public void setPool_id(String pool_id) {
		this.pool_id = pool_id;
	}


	public String getPos_queue() {
		return pos_queue;
	}


	public void setPos_queue(String pos_queue) {
		this.pos_queue = pos_queue;
	}


	public String getPri() {
		return pri;
	}


	public void setPri(String pri) {
		this.pri = pri;
	}


	public String getQuery() {
		return query;
	}


	public void setQuery(String query) {
		this.query = query;
	}


	public String getRefer() {
		return refer;
	}


	public void setRefer(String refer) {
		this.refer = refer;
	}


	public String getReq_cookie() {
		return req_cookie;
	}


	public void setReq_cookie(String req_cookie) {
		this.req_cookie = req_cookie;
	}


	public String getRes_cookie() {
		return res_cookie;
	}


	public void setRes_cookie(String res_cookie) {
		this.res_cookie = res_cookie;
	}


	public String getSize() {
		return size;
	}


	public void setSize(String size) {
		this.size = size;
	}


	public String getTermination_state() {
		return termination_state;
	}


	public void setTermination_state(String termination_state) {
		this.termination_state = termination_state;
	}


	public String getTimestamp() {
		return timestamp;
	}


	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}


	public String getGid() {
		return gid;
	}


	public void setGid(String gid) {
		this.gid = gid;
	}

	/**
	 * Static and without a setter, so it is not mapped as a column.
	 */
	private static String haLogInfo="HaLogInfo";
	private static final String dateFmt="MM";
	private static  String env=null;
	static final  String decollator="_";
	public  static String buildTableName(Date date){
		// Same layout as DalLogInfo but with the HaLogInfo prefix: the month of the date under
		// pattern MM between underscores, then the environment.
		return  haLogInfo + decollator +   DateUtil.getFormatDateTime(date,dateFmt)  + decollator + fetchEnv();
	}

	/**
	 * Unlike DalLogInfo, nothing fills in a missing time; the table name depends entirely on the
	 * string timestamp.
	 */
	@Override
	public String fetchHTableName() {
		// timestamp is epoch seconds or milliseconds; a null or non-numeric value throws
		// NumberFormatException. Values below 10^11 (before 1973 in milliseconds) are read as seconds.
		long time = Long.valueOf(getTimestamp());
		// "1500000000" is below 10^11 and becomes 1500000000000 ms, while "1500000000000" is used
		// as it is.
		return buildTableName(new Date(time < 100000000000L ? time * 1000 : time));
	}

	@Override
	public String fetchRowkey() {
		// An unset gid gives a null row key.
		return  this.gid;
	}

	public static String fetchEnv() {
		// This class keeps its own static cache, separate from DalLogInfo's; a null result from
		// EnvUtil is asked for again on the next call.
		if (env == null) {
			env = EnvUtil.getSystemEnv();
		}
		return env;
	}
}
