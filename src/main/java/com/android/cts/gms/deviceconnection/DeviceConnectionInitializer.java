package com.android.cts.gms.deviceconnection;

import android.content.Context;
import android.util.Log;

/**
 * The device connection part's initialization, run at each start of the initialization service.
 * The part is not in the program's files: it logs.
 */
public final class DeviceConnectionInitializer {
    /**
     * Private, so the class is never instantiated and offers only the static initialize.
     */
    private DeviceConnectionInitializer() {
    }

    public static void initialize(Context context) {
        Log.i("DeviceConnection", "Initializing device connection.");
    }
}
