/*
 * Stand-in for the maker's SOA utilities, which no registry serves: only the local address lookup.
 */
package com.calvatro.soa.common.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class SystemUtil {

    /**
     * This machine's first non-loopback IPv4 address, else 127.0.0.1.
     */
    public static String getLocalhostIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // no interface can be read: fall back to loopback
        }
        return "127.0.0.1";
    }
}
