package com.google.android.location.fused;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Tells the engine whether network location can use Wi-Fi and cells (LocationStatus codes: 0
 * successful, 1 unknown, 6 scans disabled in settings): Wi-Fi while it is on or may scan while
 * off, cells while the device has a phone radio; Wi-Fi again on each Wi-Fi state change.
 */
final class StateMonitor extends BroadcastReceiver {
    private final Context context;
    private NetworkStatusListener listener;

    StateMonitor(Context context) {
        this.context = context;
    }

    void register(NetworkStatusListener listener) {
        this.listener = listener;
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Cells are reported once, at registration: a phone radio gives 0, while no telephony
        // service or PHONE_TYPE_NONE gives 1.
        listener.onCellStatusChanged(telephony != null
                && telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE ? 0 : 1);
        listener.onWifiStatusChanged(wifiStatus());
        // Registered after both first reports and after the listener is set, so onReceive always
        // finds a listener.
        context.registerReceiver(this, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    private int wifiStatus() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return 1;
        }
        // Scanning while Wi-Fi is off still counts as usable; only both off gives 6.
        return wifi.isWifiEnabled() || wifi.isScanAlwaysAvailable() ? 0 : 6;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onWifiStatusChanged(wifiStatus());
    }
}
