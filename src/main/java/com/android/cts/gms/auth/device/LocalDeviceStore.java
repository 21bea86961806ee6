package com.android.cts.gms.auth.device;

/**
 * The store of this device's own records for the proximity features; the registration service
 * holds one but reads nothing from it.
 */
public final class LocalDeviceStore {
    public LocalDeviceStore() {
    }
}
