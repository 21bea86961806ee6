package com.android.cts.gms.car.senderprotocol;

/** The sensor types the car reported at discovery. */
public final class SensorRegistry {
    private int[] sensors = new int[0];

    public final synchronized void setSensors(int[] sensors) {
        // Copied, so later changes to the caller's array do not reach the registry.
        this.sensors = sensors.clone();
    }
}
