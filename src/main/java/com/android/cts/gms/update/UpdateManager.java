package com.android.cts.gms.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;

import com.google.android.gsf.Gservices;

/**
 * Follows the battery for the update service. updateWindow is 0 while the battery allows an
 * install, 1 while it is too low to download (below update_battery_min_download_pct, default 20,
 * unplugged), 2 while it is too low to install (below update_battery_min_install_pct, default 50,
 * unplugged); updateFlag is set in battery saver mode, when updates wait.
 */
final class UpdateManager extends BroadcastReceiver {
    private final Context context;
    private final UpdateCallbacks callbacks;
    int updateWindow;
    boolean updateFlag;

    UpdateManager(Context context, UpdateCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    void register() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        // registerReceiver returns the sticky battery intent at once, so the state is known before
        // any broadcast. This first reading does not call back.
        update(context.registerReceiver(this, filter));
    }

    void unregister() {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The old values are kept so that only a real change calls back.
        int window = updateWindow;
        boolean flag = updateFlag;
        // Power-save broadcasts carry no battery data, so the sticky battery intent is read
        // instead. A null receiver registers nothing.
        update(Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction()) ? intent
                : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        if (window != updateWindow || flag != updateFlag) {
            callbacks.onChanged(updateWindow, updateFlag);
        }
    }

    private void update(Intent battery) {
        updateFlag = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode();
        updateWindow = 0;
        // While plugged in, or with no battery data, the window stays 0.
        if (battery == null || battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0) {
            return;
        }
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A scale of 0 or less counts as full. Integer division rounds down: level 45, scale 200
        // gives 22.
        int percent = scale <= 0 ? 100 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, scale) * 100 / scale;
        // The download limit is checked first. With the defaults, 22 gives window 2 and 15 gives
        // window 1.
        if (percent < Gservices.getInt(context.getContentResolver(), "update_battery_min_download_pct", 20)) {
            updateWindow = 1;
        } else if (percent < Gservices.getInt(context.getContentResolver(), "update_battery_min_install_pct", 50)) {
            updateWindow = 2;
        }
    }
}
