package com.android.cts.gms.drive;

import com.android.cts.gms.common.api.ApiResult;

/**
 * The result of a preferences request: its status and, on success, the preferences.
 */
public interface DrivePreferencesResultApi extends ApiResult {
    /**
     * Read the status before relying on these preferences.
     */
    DrivePreferences getPreferences();
}
