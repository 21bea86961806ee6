/*
 * Immutable PhotoResult that carries a Status and a photo file descriptor together with the
 * complete flag, offset and length given at construction. Callers read the descriptor through
 * getPhotoDescriptor and call release when done, which closes it through StreamUtil.
 */
package com.android.cts.gms.people.internal;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.util.StreamUtil;

/** Result holding a photo file descriptor. */
/* package */ final class FileResult implements com.android.cts.gms.people.PhotoResult {

    private final Status status;
    private final ParcelFileDescriptor descriptor;
    private final boolean complete;
    private final int offset;
    private final int length;

    public FileResult(Status status, ParcelFileDescriptor descriptor, boolean complete,
            int offset, int length) {
        this.status = status;
        this.descriptor = descriptor;
        this.complete = complete;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public ParcelFileDescriptor getPhotoDescriptor() {
        return descriptor;
    }

    @Override
    public void release() {
        // The null check lets release be called on a result that was built without a descriptor.
        if (descriptor != null) {
            StreamUtil.closeQuietly(descriptor);
        }
    }
}
