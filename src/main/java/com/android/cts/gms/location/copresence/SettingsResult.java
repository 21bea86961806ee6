/*
 * Result type that exposes CopresenceSettings alongside its status.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.ApiResult;

public interface SettingsResult extends ApiResult {
    CopresenceSettings getSettings();
}
