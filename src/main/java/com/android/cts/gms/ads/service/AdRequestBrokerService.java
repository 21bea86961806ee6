package com.android.cts.gms.ads.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.cts.gms.ads.internal.request.AdRequestServiceImpl;

/**
 * Hosts the ad request service binder.
 */
public final class AdRequestBrokerService extends Service {
    private AdRequestServiceImpl binder;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Android runs onCreate before onBind, so onBind never returns a null binder.
        binder = new AdRequestServiceImpl(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Every bind gets the same binder.
        return binder;
    }

    @Override
    public final void onDestroy() {
        // Released before the service itself is torn down.
        binder.release();
        super.onDestroy();
    }
}
