package com.google.android.location.fused;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Watches the platform's location mode for the fused provider: its listener is told the mode on
 * start and on each change, on the provider's looper.
 */
final class LocationManagerProxy extends BroadcastReceiver {
    private final Context context;
    private final Handler handler;
    ClientStateListener listener;
    private boolean registered;

    LocationManagerProxy(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper);
    }

    void start() {
        // Registers once however often start is called; the handler makes onReceive run on the
        // provider's looper.
        if (!registered) {
            context.registerReceiver(this, new IntentFilter(LocationManager.MODE_CHANGED_ACTION),
                    null, handler);
            registered = true;
        }
        // Sent on every start, so the listener learns the current mode without waiting for a
        // broadcast.
        notifyMode();
    }

    void stop() {
        // unregisterReceiver throws for a receiver that is not registered, hence the flag.
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        notifyMode();
    }

    private void notifyMode() {
        if (listener != null) {
            // A missing setting reads as LOCATION_MODE_OFF.
            listener.onModeChanged(Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF));
        }
    }
}
