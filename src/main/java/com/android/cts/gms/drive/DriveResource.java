package com.android.cts.gms.drive;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/**
 * A file or folder of Drive, named by its DriveId; each call is queued on the client.
 */
public interface DriveResource {
    DriveId getId();

    /**
     * This returns the same id as getId, so implementers supply only getId.
     */
    default DriveId getDriveId() {
        return getId();
    }

    PendingResult getMetadata(ApiClient2 apiClient);

    PendingResult listParents(ApiClient2 apiClient);

    PendingResult deleteResource(ApiClient2 apiClient);
}
