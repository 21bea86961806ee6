package com.google.android.location.fused;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The fused location provider service (minimal: the location engine part brings its engine).
 * Initialization enables it on API 18 and up.
 */
public class FusedLocationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
