/*
 * Entry point for preference and file-creation calls. Each method wraps its arguments in an
 * operation object and submits it through the client's execute. The PendingResult the client hands
 * back is returned to the caller, and the service call itself happens later inside that operation.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.drive.ContentsOptions;
import com.android.cts.gms.drive.DriveFiles;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.DrivePreferences;

public final class DriveFileOperations implements DriveFiles {
    @Override
    public final PendingResult getPreferences(ApiClient2 apiClient) {
        return apiClient.execute(new GetDrivePreferencesOperation(this, apiClient));
    }

    @Override
    public final PendingResult setPreferences(ApiClient2 apiClient, DrivePreferences drivePreferences) {
        // The preferences object is held by the operation and is sent only when the operation
        // executes.
        return apiClient.execute(new SetDrivePreferencesOperation(this, apiClient, drivePreferences));
    }

    @Override
    public final PendingResult createFile(ApiClient2 apiClient, DriveId parentId, ContentsOptions contentsOptions, int contentType, int flags) {
        // The operation is given the object returned by ContentsOptions.copy, not the caller's
        // argument itself.
        ContentsOptions copy = ContentsOptions.copy(contentsOptions);
        return apiClient.execute(new CreateFileOperation(this, apiClient, copy, parentId, flags, contentType));
    }
}
