package com.android.cts.gms.ads.internal.prefetch.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.android.cts.gms.ads.internal.js.JsBridge;
import com.android.cts.gms.ads.internal.util.client.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the engine the battery's state: {"level": percent, "charging": plugged in}.
 */
public final class BatteryReceiver extends BroadcastReceiver {
    private final JsBridge jsBridge;
    /**
     * -1 until a battery broadcast carries a usable level and scale; later broadcasts without them
     * keep the last percent.
     */
    private int level = -1;
    private boolean charging;

    public BatteryReceiver(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (raw >= 0 && scale > 0) {
                // Integer division to a percent, rounding down: raw 37 on scale 50 gives 74. A
                // non-positive scale is skipped so nothing divides by zero.
                level = raw * 100 / scale;
            }
            charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            // Power broadcasts carry no level, so only charging changes and the held level is sent
            // again.
            charging = true;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            charging = false;
        }
        // Every broadcast emits, even one with an unrecognised action, which resends the held
        // state unchanged.
        try {
            jsBridge.emit("onBatteryChanged",
                    new JSONObject().put("level", level).put("charging", charging));
        } catch (JSONException e) {
            AdLogger.warn("Could not send the battery state.", e);
        }
    }
}
