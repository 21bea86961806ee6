package com.android.cts.gms.ads.internal.prefetch.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.cts.gms.ads.internal.js.JsBridge;
import com.android.cts.gms.ads.internal.util.client.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the engine the network's state: {"connected", "wifi"}.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    private final Context context;
    private final JsBridge jsBridge;

    public ConnectivityReceiver(Context context, JsBridge jsBridge) {
        this.context = context;
        this.jsBridge = jsBridge;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        // Uses the context given at construction, not the one the broadcast hands in.
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as disconnected.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        try {
            // wifi is true only when connected, and connected implies network is non-null, so
            // getType never runs on null.
            jsBridge.emit("onConnectivityChanged", new JSONObject().put("connected", connected)
                    .put("wifi", connected && network.getType() == ConnectivityManager.TYPE_WIFI));
        } catch (JSONException e) {
            AdLogger.warn("Could not send the network state.", e);
        }
    }
}
