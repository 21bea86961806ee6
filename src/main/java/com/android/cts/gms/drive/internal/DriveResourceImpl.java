/*
 * Client-side handle for one Drive resource identified by a DriveId. Metadata reads and parent
 * listing are submitted with enqueue, while deletion goes through execute. Each method builds an
 * operation that reads driveId only when it runs.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.DriveResource;

public class DriveResourceImpl implements DriveResource {
    protected final DriveId driveId;

    protected DriveResourceImpl(DriveId driveId) {
        this.driveId = driveId;
    }

    @Override
    public final DriveId getId() {
        return this.driveId;
    }

    @Override
    public final PendingResult getMetadata(ApiClient2 apiClient) {
        // The includeDeleted flag is always false on this path.
        return apiClient.enqueue(new GetMetadataOperation(this, apiClient, false));
    }

    @Override
    public final PendingResult listParents(ApiClient2 apiClient) {
        return apiClient.enqueue(new ListParentsOperation(this, apiClient));
    }

    @Override
    public final PendingResult deleteResource(ApiClient2 apiClient) {
        // Deletion uses execute, unlike the two reads above, which use enqueue.
        return apiClient.execute(new DeleteResourceOperation(this, apiClient));
    }
}
