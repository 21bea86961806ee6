package com.android.cts.gms.fitness.sensors.hardware;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the program may read a platform sensor (body sensors need their permission). */
public final class SensorPermissionChecker {
    private final Context context;

    public SensorPermissionChecker(Context context) {
        this.context = context;
    }

    public boolean canRead(SensorType type) {
        // Only HEART_RATE needs BODY_SENSORS; every other type is readable. The grant is checked
        // on each call, so a revoked permission counts at once.
        return type != SensorType.HEART_RATE
                || context.checkSelfPermission(Manifest.permission.BODY_SENSORS)
                        == PackageManager.PERMISSION_GRANTED;
    }
}
