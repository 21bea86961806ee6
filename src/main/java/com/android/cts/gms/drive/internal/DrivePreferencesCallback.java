/*
 * Turns Drive service replies into a DrivePreferencesResult for a waiting call. A preferences
 * reply yields SUCCESS with those preferences; a status reply yields that status with null
 * preferences.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

final class DrivePreferencesCallback extends NoOpDriveCallback {
    /**
     * The pending call to complete; each handled reply makes exactly one setResult call on it.
     */
    private final ResultCallback2 callback;

    public DrivePreferencesCallback(ResultCallback2 callbackParam) {
        this.callback = callbackParam;
    }

    @Override
    public final void onDrivePreferences(OnDrivePreferencesResponse onDrivePreferencesResponse) {
        this.callback.setResult(new DrivePreferencesResult(Status.SUCCESS, onDrivePreferencesResponse.preferences));
    }

    @Override
    public final void onStatus(Status status) {
        this.callback.setResult(new DrivePreferencesResult(status, null));
    }
}
