package com.android.cts.gms.car;

import android.hardware.usb.UsbAccessory;

/** On the UI thread: opens the attached USB accessory (the car). */
final class AccessoryAttachedTask implements Runnable {
    private final FirstActivity activity;
    private final UsbAccessory accessory;

    AccessoryAttachedTask(FirstActivity activity, UsbAccessory accessory) {
        this.activity = activity;
        this.accessory = accessory;
    }

    @Override
    public void run() {
        // Holds the activity until it runs, so a task that runs late still calls openAccessory on
        // it.
        activity.openAccessory(accessory);
    }
}
