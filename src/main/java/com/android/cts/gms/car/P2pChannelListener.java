package com.android.cts.gms.car;

import android.net.wifi.p2p.WifiP2pManager;

/** The Wi-Fi Direct channel was lost: FirstActivity makes a new one. */
final class P2pChannelListener implements WifiP2pManager.ChannelListener {
    private final FirstActivity activity;

    P2pChannelListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelDisconnected() {
        // Cleared before initWifiP2p, so the lost channel is no longer held.
        activity.p2pChannel = null;
        activity.initWifiP2p();
    }
}
