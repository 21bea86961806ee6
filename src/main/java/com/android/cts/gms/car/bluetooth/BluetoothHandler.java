package com.android.cts.gms.car.bluetooth;

import android.os.Handler;

/** Runs the Bluetooth pairing steps and their time-outs; made with the car's Bluetooth service. */
public abstract class BluetoothHandler {
    /** Tokens of the posted pairing steps and time-outs. */
    public static final Object PAIRING_TOKEN = new Object();
    /**
     * Separate tokens let the time-outs be removed apart from the pairing steps.
     */
    public static final Object TIMEOUT_TOKEN = new Object();

    public volatile boolean shutdown;
    public Handler handler;
}
