package com.google.android.location.reporting.service;

import android.content.Context;
import android.content.Intent;

import com.google.android.location.reporting.c.ContextChecks;

import java.util.ArrayList;

/**
 * The service that runs every location reporting action in turn (see IntentDispatchHandler).
 */
public class DispatchingService {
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
