package com.android.cts.gms.car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.io.PrintWriter;
import java.util.concurrent.atomic.AtomicBoolean;

/** Follows the battery temperature while projecting; above the limit the power monitor saves power. */
final class BatteryTemperatureReceiver extends BroadcastReceiver {
    /** Tenths of a degree Celsius. */
    static final int HOT_TEMPERATURE = 450;

    final Context context;
    /**
     * This class only reads it, in dump.
     */
    final AtomicBoolean initialized = new AtomicBoolean();
    private final PowerMonitor monitor;

    BatteryTemperatureReceiver(Context context, PowerMonitor monitor) {
        this.context = context;
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra reads as 0, below the limit, so power saving turns off.
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        monitor.lastTemp = temperature;
        // Saving is on at 450 (45.0 °C) and above; 449 turns it off.
        monitor.powerSaving = temperature >= HOT_TEMPERATURE;
    }

    final void dump(PrintWriter writer) {
        writer.println("monitoring:" + initialized.get() + ", last temp:" + monitor.lastTemp);
    }
}
