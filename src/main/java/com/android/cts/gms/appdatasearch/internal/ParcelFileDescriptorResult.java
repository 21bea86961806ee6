/*
 * Result pairing a Status with a file descriptor. The descriptor is null when
 * StartIndexingOperation builds the result for a failure.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.appdatasearch.DescriptorResult;
import com.android.cts.gms.common.api.Status;

final class ParcelFileDescriptorResult extends BaseResult implements DescriptorResult {
    public ParcelFileDescriptorResult(Status status, ParcelFileDescriptor parcelFileDescriptor) {
        super(status, parcelFileDescriptor);
    }

    @Override
    public final ParcelFileDescriptor getDescriptor() {
        // Returns the descriptor the constructor received, with no check.
        return (ParcelFileDescriptor) this.result;
    }
}
