/*
 * Immutable pairing of a status with the set of resource ids found.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.ResourceIdSetResult;

import java.util.Set;

final class ResourceIdSetResultImpl implements ResourceIdSetResult {
    private final Status status;
    /**
     * Null on failure, as built by ResourceIdSetCallback.onStatus and AbstractResourceIdSetCall.
     */
    private final Set resourceIds;

    // package-visible entry to the private constructor; the byte is ignored
    ResourceIdSetResultImpl(Status status, Set resourceIds, byte marker) {
        this(status, resourceIds);
    }

    private ResourceIdSetResultImpl(Status status, Set resourceIds) {
        this.status = status;
        this.resourceIds = resourceIds;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final Set getResourceIds() {
        // Returns the stored set itself rather than a copy, so callers can change the result's
        // contents.
        return this.resourceIds;
    }
}
