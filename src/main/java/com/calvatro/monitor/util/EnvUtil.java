/*
 * Works out the environment name, taking the configured value first and falling back to the local
 * IP prefix, and derives from it a cached offline flag and a local-machine check.
 */
package com.calvatro.monitor.util;

import com.calvatro.cc.client.spring.OccPropertiesLoaderUtils;
import com.calvatro.soa.common.util.SystemUtil;

import org.apache.commons.lang.StringUtils;

public class EnvUtil {

	/**
	 * Null until isOfflineEnv first runs, then holds its result for later calls.
	 */
	private static Boolean isOfflineEnv = null;

	public static String getSystemEnv(){
		String env = OccPropertiesLoaderUtils.getEnv();
		if (StringUtils.isNotEmpty(env)) {
			return env;
		}
		String ip = SystemUtil.getLocalhostIp();
		// Example: a local IP starting 192. gives branch, one starting 10. gives prod.
		if (ip.startsWith("192.") || ip.startsWith("172.")) {
			return "branch";
		} else {
			return "prod";
		}
	}
	
	/**
	 * 判断是否为线下环境，根据环境配置项来判断；
	 */
	public static boolean isOfflineEnv(){
		
		if(isOfflineEnv!=null){
			return isOfflineEnv;
		}
		
		String env = getSystemEnv();
		
		// Any name other than prod, case-insensitively, including branch, counts as offline.
		if("prod".equalsIgnoreCase(env)){
			isOfflineEnv = false;
		}else{
			isOfflineEnv = true;
		}
		
		return isOfflineEnv;
	}
	
	/**
	 * 判断是否为本地开发环境，根据IP和操作系统来判断
	 */
	public static boolean isMyEnv(){
		if("172.16.6.22".equals(SystemUtil.getLocalhostIp()) && System.getProperty("os.name").contains("Windows"))
		{
			return true;
		}
		return false;
	}
	
	public static void main(String args[]){
		System.setProperty("global.config.path", "C:\\data\\env");
		System.out.println(isOfflineEnv());
		System.out.println(isMyEnv());
	}

}
