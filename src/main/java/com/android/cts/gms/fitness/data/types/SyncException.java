package com.android.cts.gms.fitness.data.types;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.cts.gms.fitness.data.Device;
import com.google.ag.a.b.a.rpc.ReportTarget;

/** Device helpers in the server's message form. */
public final class SyncException {

    private SyncException() {
    }

    /** The message of a device as the program makes one (DeviceConverter.toProto: its version is ""). */
    public static ReportTarget createDevice(String manufacturer, String model, String uid,
            int type, int platformType) {
        // The device's fields go through DeviceConverter, so the message matches those that
        // converter makes.
        return DeviceConverter.toProto(new Device(manufacturer, model, uid, type, platformType));
    }

    /** Whether this device is a watch. */
    public static boolean isWearable(Context context) {
        // Decided by the FEATURE_WATCH system feature alone.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }
}
