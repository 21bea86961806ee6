/*
 * Callbacks for scan events; CastHandler calls them on the main thread, one posted task per event.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.CastDevice;

import java.util.Set;

public interface DeviceListener {

    void onDeviceOnline(CastDevice device, Set criteria, String statusText);

    void onDeviceOffline(CastDevice device);

    void onAllDevicesOffline();
}
