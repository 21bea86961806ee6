/*
 * Receives a DeviceFilter's outcome for each device: either a match with its criteria and status
 * text, or an error message.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.CastDevice;

import java.util.Set;

public interface FilterListener {

    void onDeviceFilterError(CastDevice device, String message);

    void onDeviceFilterResult(CastDevice device, Set criteria, String statusText);
}
