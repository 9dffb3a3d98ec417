/*
 * Decides whether a caller IP may see health-check data, using a whitelist loaded from remote
 * configuration. The first checkByWhiteList call runs init under a class lock. init loads the list
 * and schedules a refresh on a single scheduler thread, first after 30 seconds and then every 60
 * seconds. Each refresh builds new host and prefix sets and swaps the references, so a check sees
 * either the old set or the new one, never a partly filled set.
 */
package com.calvatro.healthcheck.config;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import com.calvatro.cc.client.spring.OccPropertiesLoaderUtils;

public class HealthCheckConfig {
    private static final Logger logger = Logger.getLogger(HealthCheckConfig.class);

    private static Set<String> whiteList=new HashSet<>();

    private static Set<String> webSite=new HashSet<>();

    static final String groupId = "calvatro_common";
    static final String dataId = "healthCheck.properties";
    static final String whiteListHost ="whiteListHost";
    static Properties  properties = new Properties();

    /**
     * Volatile so that the unlocked first check in checkByWhiteList sees the flag set by the
     * locked initializer.
     */
    private static volatile boolean inited=false;

    private static ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();

    /**
     * 判断ip是否在白名单中
     * @param ip
     * @return
     */
    public static boolean checkByWhiteList(String ip) {
        if(!inited){
            synchronized (HealthCheckConfig.class) {
                if(!inited){
                    init();
                    // Set even when init logged an error; if that first refresh failed, the
                    // periodic task was never scheduled and init is not retried.
                    inited=true;
                }
            }
        }
        if(whiteList.contains(ip) || webSite.contains(getCurtWebSit(ip))){
            return true;
        }
        return false;
    }

    public static void init(){
        try {
            refresh();
            scheduledExecutor.scheduleAtFixedRate(getScheduleRefreshTask(), 30*1000L, 60*1000L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            logger.error("init error.",e);
        }
    }



    /**
     * Reloads the data and replaces both sets: an entry with three dots is a host IP, any other a
     * site prefix.
     */
    private static void refresh() {
        properties = OccPropertiesLoaderUtils.getProperties(groupId, dataId);
        Set<String> hosts = new HashSet<>();
        Set<String> sites = new HashSet<>();
        // The separators are comma and space, so "a, b" splits into a and b. Empty tokens are
        // dropped, which keeps "" out of the prefix set.
        for (String host : StringUtils.split(properties.getProperty(whiteListHost, ""), ", ")) {
            if (StringUtils.countMatches(host, ".") == 3) {
                hosts.add(host);
            } else {
                sites.add(host);
            }
        }
        whiteList = hosts;
        webSite = sites;
    }

    private static String getCurtWebSit(String ip) {
        if(ip!=null){
            int index =ip.lastIndexOf(".");
            // addresses without a dot (e.g. IPv6) have no site prefix
            if(index<0){
                return "";
            }
            return ip.substring(0,index);
        }
        return "";
    }

    private static Runnable getScheduleRefreshTask() {
        return new Runnable() {
            public void run() {
                try {
                    refresh();
                } catch (Exception e) {
                    logger.error("fetch healthCheck.propertieserror.",e);
                }
            }
        };
    }



    /**
     * Returns the current host set only, not the prefixes; each refresh replaces it with a new
     * set.
     */
    public static Set<String> getWhiteList() {
        return whiteList;
    }
}
