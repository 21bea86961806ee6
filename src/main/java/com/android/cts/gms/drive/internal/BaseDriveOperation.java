/*
 * Base for operations that target one Drive resource and produce a MetadataResult. Subclasses read
 * the target from the shared resource field and supply execute. createResult builds a result
 * carrying only a status.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

abstract class BaseDriveOperation extends DriveCall {
    final DriveResourceImpl resource;

    private BaseDriveOperation(DriveResourceImpl resourceParam, ApiClient2 apiClient) {
        super(apiClient);
        this.resource = resourceParam;
    }

    BaseDriveOperation(DriveResourceImpl resourceParam, ApiClient2 apiClient, byte b) {
        this(resourceParam, apiClient);
    }

    @Override
    public final ApiResult createResult(Status status) {
        // Any result built from a bare status has null metadata, so callers must check the status
        // before reading metadata.
        return new MetadataResult(status, null);
    }
}
