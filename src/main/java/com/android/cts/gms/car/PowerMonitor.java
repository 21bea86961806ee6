package com.android.cts.gms.car;

import android.content.Context;

/** Power management while projecting: the user's activity and the battery temperature. */
public final class PowerMonitor {
    final Context context;
    final BatteryTemperatureReceiver temperatureMonitor;
    /** The car connection whose rendering is managed, set when video starts. */
    CarConnection connection;
    /**
     * Volatile, so other threads see changes without a lock.
     */
    volatile boolean userActive;
    volatile boolean powerSaving;
    volatile int lastTemp;

    PowerMonitor(Context context) {
        this.context = context;
        this.temperatureMonitor = new BatteryTemperatureReceiver(context, this);
    }

    /** The user acted on the car (the type says how); leaves power saving. */
    final void onUserActivity(int type) {
        userActive = true;
        powerSaving = false;
    }

    /** Stops watching the battery and forgets the connection. */
    final void reset() {
        connection = null;
        userActive = false;
        powerSaving = false;
        // getAndSet unregisters only once, and not at all if the receiver was never registered; a
        // second reset does nothing.
        if (temperatureMonitor.initialized.getAndSet(false)) {
            context.unregisterReceiver(temperatureMonitor);
        }
    }
}
