/*
 * Reports device details: model and OS release from Build, the first non-loopback IPv4 address
 * found across network interfaces, and the wlan0 hardware address as colon-separated hex. The two
 * network lookups return a fixed value instead of throwing: an empty string for the address and
 * 02:00:00:00:00:00 for the MAC.
 */
package com.evsaza.ymdj_client.utils;

import android.content.Context;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class PhoneManager {

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 本机 IPv4 地址（第一个非回环地址）
     */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and addresses come in the order the system lists them, so with several
            // active networks the result is whichever address comes first.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are skipped, so a device with only IPv6 gets an empty string.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * wlan0 的 MAC 地址，取不到时为系统默认值
     */
    public static String getMac(Context context) {
        try {
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            byte[] mac = ni == null ? null : ni.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // For a Byte, %02X prints two unsigned upper-case digits, so a byte of -1
                    // becomes FF.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also returned when wlan0 doesn't exist or reports no address.
        return "02:00:00:00:00:00";
    }
}
