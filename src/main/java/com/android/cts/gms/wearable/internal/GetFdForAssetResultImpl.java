package com.android.cts.gms.wearable.internal;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

/** The status of an asset read and its file descriptor (null when it failed). */
public final class GetFdForAssetResultImpl implements ApiResult {

    private final Status status;
    /**
     * Null after a failure, since createFailedResult passes null. It may also be null as the
     * service returned it.
     */
    private final ParcelFileDescriptor fileDescriptor;

    public GetFdForAssetResultImpl(Status status, ParcelFileDescriptor fileDescriptor) {
        this.status = status;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public final ParcelFileDescriptor getFdForAsset() {
        return this.fileDescriptor;
    }
}
