package com.google.android.location.reporting.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.google.android.location.reporting.c.ContextChecks;
import com.google.android.location.reporting.config.ReportingConfigStore;
import com.google.android.location.util.MultiUserUtil;

import java.util.ArrayList;

/**
 * The service that runs every location reporting action in turn (see IntentDispatchHandler).
 */
public class DispatchingService extends Service {
    /** Whether this user is in the foreground; intents for a background user are dropped. */
    MultiUserUtil userState;
    /** A partial wake lock, held while one intent is dispatched. */
    PowerManager.WakeLock processingSemaphore;
    /** The accounts' reporting settings, read before each dispatch. */
    ReportingConfigStore reportingState;

    @Override
    public void onCreate() {
        super.onCreate();
        userState = MultiUserUtil.getInstance(this);
        reportingState = ReportingConfigStore.getInstance(this);
        processingSemaphore = ((PowerManager) getSystemService(POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GCoreUlr:DispatchingService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** An intent that starts this service for the action. */
    public static Intent createIntent(Context context, String action) {
        return new Intent(action).setClassName(context, DispatchingService.class.getName());
    }

    /** Hands a batch of BLE sightings (ParcelableBleScans) to this service as ACTION_BLE_SCAN. */
    public static void dispatchBleResults(Context context, ArrayList bleScans) {
        Intent intent = createIntent(context, "com.google.android.location.reporting.ACTION_BLE_SCAN");
        intent.putParcelableArrayListExtra("ble_scan", bleScans);
        ContextChecks.startService(context, intent);
    }
}
