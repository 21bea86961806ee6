package com.android.cts.gms.appdatasearch;

import com.android.cts.gms.common.api.ApiResult;

/**
 * Result of a privacy settings call: whether indexing is enabled.
 */
public interface PrivacySettingsResult extends ApiResult {
    /**
     * It is true when indexing of the apps' data is on.
     */
    boolean getEnabled();
}
