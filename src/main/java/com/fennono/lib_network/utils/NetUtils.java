/*
 * Scans every network interface, and each interface's addresses, in the order the system lists
 * them. It returns the first IPv4 address that is not loopback. Interfaces are not checked for
 * being up, so an address on an inactive interface can be returned; a SocketException only prints
 * its stack trace.
 */
package com.fennono.lib_network.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetUtils {

    /**
     * 本机 IPv4 地址（非回环），取不到时返回 ""
     */
    public static String getLocalHostIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
