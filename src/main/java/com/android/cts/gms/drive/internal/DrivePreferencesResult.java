/*
 * Pairs a status with the preferences it came with. The preferences are null whenever the result
 * is built from a status alone, as on the callback's status path and in
 * GetDrivePreferencesOperation.createResult. Both fields are final.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.DrivePreferences;
import com.android.cts.gms.drive.DrivePreferencesResultApi;

final class DrivePreferencesResult implements DrivePreferencesResultApi {
    private final DrivePreferences preferences;
    private final Status status;

    public DrivePreferencesResult(Status statusParam, DrivePreferences preferencesRef) {
        this.status = statusParam;
        this.preferences = preferencesRef;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final DrivePreferences getPreferences() {
        return this.preferences;
    }
}
