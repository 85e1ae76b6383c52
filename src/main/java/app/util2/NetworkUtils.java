/*
 * Each lookup returns a dotted IPv4 string or a colon-separated MAC, and returns "" rather than
 * null when nothing is found. The lookups by name ask NetworkInterface for one interface, and
 * firstIpv4 picks the first usable address on it. getDeviceIp tries eth0 first and then scans
 * every interface. getWifiIpAddress tries wlan0 first and then asks WifiManager, which needs the
 * shared Application.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.pelmezo.android.stb.tvutil.system.SystemProperties;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** Addresses of this box's network interfaces; "" where an interface or address is missing. */
public class NetworkUtils {

    /** The first IPv4 address of the named interface (e.g. "eth0"), or "". */
    public static String getInterfaceAddress(String name) {
        // Both a missing interface and a SocketException come back as "", so callers test with
        // isEmpty() rather than for null.
        try {
            NetworkInterface ni = NetworkInterface.getByName(name);
            return ni == null ? "" : firstIpv4(ni);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIpv4Address(String name) {
        return getInterfaceAddress(name);
    }

    public static String getLocalIpAddress(String name) {
        return getInterfaceAddress(name);
    }

    public static String getEth0Address() {
        return getInterfaceAddress("eth0");
    }

    /** The Wi-Fi address: wlan0's, else the one the Wi-Fi connection reports, or "". */
    public static String getWifiIpAddress() {
        String ip = getInterfaceAddress("wlan0");
        // The WifiManager fallback below is reachable only through the Application, so while it is
        // unset the wlan0 result, even "", is final.
        if (!ip.isEmpty() || AppInstance.getApplication() == null) {
            return ip;
        }
        WifiManager wifi = (WifiManager) AppInstance.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing service, no connection info and an unassigned address all end up as 0, which
        // maps to "".
        int address = wifi == null || wifi.getConnectionInfo() == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        return address == 0 ? "" : (address & 0xff) + "." + (address >> 8 & 0xff) + "." + (address >> 16 & 0xff) + "." + (address >>> 24);
    }

    /** The first IPv4 address of any interface that is up and not loopback, or "". */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down, and loopback ones, are skipped. The first interface in
                // enumeration order that has an IPv4 address wins.
                String ip = ni.isUp() && !ni.isLoopback() ? firstIpv4(ni) : "";
                if (!ip.isEmpty()) {
                    return ip;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The wired address when there is one, else any local address. */
    public static String getDeviceIp() {
        String ip = getEth0Address();
        return ip.isEmpty() ? getLocalIpAddress() : ip;
    }

    /** The named interface's MAC as "aa:bb:cc:dd:ee:ff", or "". */
    public static String getMacAddress(String name) {
        try {
            NetworkInterface ni = NetworkInterface.getByName(name);
            byte[] mac = ni == null ? null : ni.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // The separator goes before every byte but the first. Formatter prints a negative
                // byte unsigned, so -1 becomes "ff".
                sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getHardwareAddress() {
        return getMacAddress("eth0");
    }

    public static boolean isIpv4Address(String s) {
        return StringUtils.isValidIp(s);
    }

    public static String getDnsServer() {
        // Returns "" when the net.dns1 property is unset.
        return SystemProperties.getInstance().get("net.dns1", "");
    }

    public static boolean isNetworkEnable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Returns false both when there is no active network and when it is still connecting.
        return info != null && info.isConnected();
    }

    private static String firstIpv4(NetworkInterface ni) {
        for (InetAddress address : Collections.list(ni.getInetAddresses())) {
            // IPv6 and loopback addresses are passed over. With none left the result is "".
            if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                return address.getHostAddress();
            }
        }
        return "";
    }
}
