package com.google.android.libraries.social;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Never run: its manifest entry only carries the meta-data that ComponentLoader reads.
 */
public class MetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is never offered; the service exists only for its manifest entry.
        return null;
    }
}
