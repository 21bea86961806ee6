package com.google.android.location.reporting.service;

import android.content.Context;
import android.content.Intent;

/**
 * The service that runs every location reporting action in turn (see IntentDispatchHandler).
 */
public class DispatchingService {
    /** An intent that starts this service for the action. */
    public static Intent createIntent(Context context, String action) {
        return new Intent(action).setClassName(context, DispatchingService.class.getName());
    }
}
