package com.android.cts.gms.car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

/** Once a Wi-Fi Direct group with the car has formed, connects to the car, its group owner. */
final class P2pReceiver extends BroadcastReceiver {
    private final FirstActivity activity;

    P2pReceiver(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions that reach this receiver are ignored.
        if (!WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        WifiP2pInfo info = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
        // Connects only with a formed group and a known owner address, and not when a link is
        // already up.
        if (info != null && info.groupFormed && info.groupOwnerAddress != null && !activity.connected) {
            // The car is the group owner, so the connection goes to its address.
            FirstActivity.connectToSink(activity, info.groupOwnerAddress.getHostAddress());
        }
    }
}
