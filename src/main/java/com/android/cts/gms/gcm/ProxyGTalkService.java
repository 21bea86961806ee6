package com.android.cts.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Serves the GTalk service interface to apps by passing calls on to the Google Services Framework.
 */
public class ProxyGTalkService extends Service {
    private GtalkServiceBridge bridge;

    @Override
    public void onCreate() {
        super.onCreate();
        this.bridge = new GtalkServiceBridge(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client binds to the same bridge, which is created in onCreate.
        return this.bridge;
    }

    @Override
    public void onDestroy() {
        // The bridge is this service's connection to the framework, so it is unbound before the
        // service is destroyed.
        unbindService(this.bridge);
        super.onDestroy();
    }
}
