package com.google.android.location.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The location manager service (minimal: the location part brings its broker). Initialization
 * starts it when a location provider is on.
 */
public class GoogleLocationManagerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
