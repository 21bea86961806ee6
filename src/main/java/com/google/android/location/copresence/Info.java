package com.google.android.location.copresence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * The controller's receiver of the broadcasts that change what copresence may do: a change of
 * connectivity is told to each registered listener (EventLoopInitializer registers it on the loop).
 */
final class Info extends BroadcastReceiver {
    private final CopresenceController controller;
    private final ArrayList<HeartbeatListener> listeners = new ArrayList<HeartbeatListener>();

    Info(CopresenceController controller) {
        this.controller = controller;
    }

    final void register(HeartbeatListener listener) {
        this.listeners.add(listener);
    }

    static IntentFilter createIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The controller's context is used, not the context the broadcast is delivered with.
        ConnectivityManager manager =
                (ConnectivityManager) this.controller.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The state comes from the active network at delivery, not from the intent's extras.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        boolean connected = network != null && network.isConnected();
        // Every listener hears every broadcast, including repeats of the same state.
        for (HeartbeatListener listener : this.listeners) {
            if (connected) {
                listener.onNetworkAvailable();
            } else {
                listener.onNetworkLost();
            }
        }
    }
}
