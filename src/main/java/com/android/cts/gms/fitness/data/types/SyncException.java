package com.android.cts.gms.fitness.data.types;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.ag.a.b.a.rpc.ReportTarget;

/** Device helpers in the server's message form. */
public final class SyncException {

    private SyncException() {
    }

    /**
     * A device message placed as DeviceConverter.toProto places a device's parts (uid in key,
     * model in path, manufacturer in token, platform type in level); no version is given.
     */
    public static ReportTarget createDevice(String manufacturer, String model, String uid,
            int type, int platformType) {
        ReportTarget device = new ReportTarget();
        device.token = manufacturer;
        device.path = model;
        device.key = uid;
        device.type = type;
        device.level = platformType;
        return device;
    }

    /** Whether this device is a watch. */
    public static boolean isWearable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }
}
