package com.android.cts.gms.drive;

import com.android.cts.gms.common.api.ApiResult;

/**
 * The result of a metadata request: its status and, on success, the metadata.
 */
public interface MetadataResult extends ApiResult {
    /**
     * Check the status before reading this metadata.
     */
    ScopeSpec getMetadata();
}
