/*
 * Turns resource-id replies into ResourceIdSetResultImpl objects for the wrapped callback,
 * converting the parceled list back into a set.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

import java.util.HashSet;

final class ResourceIdSetCallback
        extends NoOpDriveCallback {
    private final ResultCallback2 callback;

    // package-visible entry to the private constructor; the byte is ignored
    ResourceIdSetCallback(ResultCallback2 callback, byte marker) {
        this(callback);
    }

    private ResourceIdSetCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResourceIdSet(OnResourceIdSetResponse resourceIds) {
        // Copying into a HashSet drops duplicates; for example, a reply list of a, b, a gives a
        // set of two ids. A null list throws NullPointerException here.
        this.callback.onResult(new ResourceIdSetResultImpl(Status.SUCCESS, new HashSet(resourceIds.resourceIds), (byte) 0));
    }

    @Override
    public final void onStatus(Status status) {
        // A status-only reply has no ids, so the set is null.
        this.callback.onResult(new ResourceIdSetResultImpl(status, null, (byte) 0));
    }
}
