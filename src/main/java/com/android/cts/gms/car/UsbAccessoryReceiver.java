package com.android.cts.gms.car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Ends the USB car connection when the accessory is detached. */
final class UsbAccessoryReceiver extends BroadcastReceiver {
    private final CarServiceImpl service;

    UsbAccessoryReceiver(CarServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not checked. Any broadcast this receiver gets counts as the detach.
        service.onCarDisconnected();
    }
}
