package com.android.cts.gms.fitness.provider;

/**
 * Represents a bluetooth capabilities for the system.
 */
public interface BleCapability {
    /**
     * False whenever no BLE adapter is available.
     */
    boolean isSupported();

    boolean isEnabled();
}
