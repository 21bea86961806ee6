package com.android.cts.gms.car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** With the phone's screen off and projection not allowed by the gate, the video stream stops. */
final class ScreenOffReceiver extends BroadcastReceiver {
    private final CarServiceImpl service;

    ScreenOffReceiver(CarServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DisplaySourceService display = service.displayService;
        // All three must hold: a screen-off broadcast, projection not allowed by the gate, and a
        // display service to stop.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && !CarGate.isAllowed() && display != null) {
            display.stop();
        }
    }
}
