package com.google.android.location.fused.service;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's hardware fused location provider, shared by the engines of the process. The FLP
 * HAL is a device part that apps reach only through the platform's location hardware service,
 * which the program is not given here: the monitor stays disconnected and the engines use GPS
 * and network location instead.
 */
public final class FlpHardwareMonitor extends FusedService {
    private static FlpHardwareMonitor instance;

    private final List<FlpHardwareListener> listeners = new ArrayList<>();
    private boolean connected;

    private FlpHardwareMonitor() {
    }

    /**
     * One monitor per process, made by the first caller; synchronized so concurrent first calls
     * share it. The looper is not read.
     */
    public static synchronized FlpHardwareMonitor getInstance(Looper looper) {
        if (instance == null) {
            instance = new FlpHardwareMonitor();
        }
        return instance;
    }

    public synchronized void addListener(FlpHardwareListener listener) {
        // A listener added twice is held once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean isConnected() {
        // connected is never set in this class, so this returns false.
        return connected;
    }

    /**
     * Does nothing here; the engines stay on GPS and network location.
     */
    @Override
    public void startHardware(int clientId, long periodNanos, double maxPowerMw, int sourcesMask,
            int flags) {
    }

    @Override
    public void updateHardware(int clientId, long periodNanos, double maxPowerMw, int sourcesMask,
            int flags) {
    }

    @Override
    public void stopHardware(int clientId) {
    }

    @Override
    public void notifyStatus(int status) {
    }
}
