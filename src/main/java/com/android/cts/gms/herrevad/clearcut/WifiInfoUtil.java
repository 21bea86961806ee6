/*
 * Reads the current wifi connection through WifiManager: a hashed BSSID, nomap detection by SSID
 * suffix, and a WifiConnectionInfo with signal, priority, frequency and security. On API 17 and
 * up, SSIDs are quote-stripped before comparison or hashing so the name can match scan results,
 * the priority list and the nomap suffix. Priorities come from a comma-separated flag, parsed into
 * a map that is cached in a static field and reused until the flag text changes. Without the wifi
 * feature, getWifiConnectionInfo and getHashedBssid return null and isConnectedToNomap returns
 * false.
 */
package com.android.cts.gms.herrevad.clearcut;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.hashing.HashEncoder;
import com.android.cts.gms.herrevad.config.HerrevadFlags;
import com.google.metrics.proto.ay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WifiInfoUtil
{

    /**
     * Holds the flag text the map was built from, paired with the SSID-to-priority map built from
     * it.
     */
    private static Pair<String, Map<String, Integer>> cachedPriorities;

    /**
     * Get current wifi connection info.
     *
     * @param context context to get data from
     * @return WifiConnectionInfo or null if problem
     */
    public static WifiConnectionInfo getWifiConnectionInfo(Context context) {
        if (!CryptoUtil.hasWifiFeature(context)) {
            Log.w("Herrevad", "Looking up Wifi info on a non-wifi device");
            return null;
        }
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        WifiConnectionInfo connectionInfo = new WifiConnectionInfo();
        // With no connection info, an empty WifiConnectionInfo is returned rather than null.
        if (wifiInfo != null) {
            connectionInfo.rssi = wifiInfo.getRssi();
            String ssid = stripQuotes(wifiInfo.getSSID(), VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1));
            String msoListFlagVal = HerrevadFlags.msoList.get();

            // Priority is the 1-based position of the SSID in the comma separated flag value;
            // the map is rebuilt only when the flag value changes.
            if (cachedPriorities == null || !cachedPriorities.first.equals(msoListFlagVal)) {
                Map<String, Integer> priorities = new HashMap<>();
                String[] prioritizedMssids = msoListFlagVal.split(",");
                // Walking backwards lets the first occurrence win. For example, "a,b,a" gives a=1
                // and b=2.
                for (int i = prioritizedMssids.length - 1; i >= 0; i--) {
                    priorities.put(prioritizedMssids[i], Integer.valueOf(i + 1));
                }
                cachedPriorities = new Pair(msoListFlagVal, priorities);
            }
            // SSIDs that are not in the list get a null priority.
            connectionInfo.priority = (Integer) ((Map) cachedPriorities.second).get(ssid);
            List<ScanResult> scanResults = wifiMgr.getScanResults();
            if (scanResults != null) {
                for (ScanResult scanResult : scanResults) {
                    // A scan result must match both the BSSID and the stripped SSID. The loop does
                    // not stop, so the last match sets the fields.
                    if (scanResult != null && TextUtils.equals(wifiInfo.getBSSID(), scanResult.BSSID) && TextUtils.equals(ssid, scanResult.SSID)) {

                        connectionInfo.frequency = scanResult.frequency;
                        ay settings = new ay();
                        String flags = scanResult.capabilities;
                        // Null capabilities leave security null, while the frequency is still
                        // recorded.
                        if (flags == null) {
                            settings = null;
                        } else {
                            settings.b = flags.contains("[IBSS]");
                            // Order matters here: WEP gives 2 and is checked before PSK (4) and
                            // EAP (3), and any other capability string gives 1. b marks an ad hoc
                            // (IBSS) network.
                            if (flags.contains("WEP")) {
                                settings.a = Integer.valueOf(2);
                            } else if (flags.contains("PSK")) {
                                settings.a = Integer.valueOf(4);
                            } else if (flags.contains("EAP")) {
                                settings.a = Integer.valueOf(3);
                            } else {
                                settings.a = Integer.valueOf(1);
                            }
                        }
                        connectionInfo.security = settings;
                    }
                }
            }
        } else if (HerrevadLog.loggable) {
            Log.d("Herrevad", "Requested data for inactive WiFi connection.");
        }
        return connectionInfo;
    }

    public static String getHashedBssid(Context context) {
        String str = null;
        if (!CryptoUtil.hasWifiFeature(context)) {
            Log.w("Herrevad", "Looking up Wifi info on a non-wifi device");
        } else {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            if (wifiInfo != null && wifiInfo.getBSSID() != null) {
                // The raw BSSID string is hashed without any normalization.
                str = HashEncoder.hash(wifiInfo.getBSSID());
            }
        }
        return str;
    }

    /**
     * Detect if the current wifi network is a *_nomap network
     *
     * @param context context to get data from
     */
    public static boolean isConnectedToNomap(Context context) {
        boolean isNomap = false;
        if (CryptoUtil.hasWifiFeature(context)) {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            if (wifiInfo != null && wifiInfo.getSSID() != null) {
                isNomap = isNomapSsid(stripQuotes(wifiInfo.getSSID(), VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)));
            }
        }
        return isNomap;
    }

    public static boolean isNomapSsid(String ssid) {
        // The match ignores case, so "Cafe_NoMap" counts as nomap.
        return ssid.toLowerCase().endsWith("_nomap");
    }

    /** Removes the surrounding quotes from an SSID when the flag is set. */
    public static String stripQuotes(String ssid, boolean supports160211nSpecialCharacters) {
        // Null passes through unchanged. Quotes are removed only when the flag is true and the
        // value both starts and ends with a quote, so "\"Home\"" becomes "Home".
        if (ssid == null) {
            ssid = null;
        } else if (supports160211nSpecialCharacters && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
