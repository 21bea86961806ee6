/*
 * Reply handler for startIndexing. onStatusWithDescriptor wraps the Status and descriptor in a
 * ParcelFileDescriptorResult and sets it on the stored ResultCallback2; other reply kinds are
 * ignored.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

final class StartIndexingCallback extends ClientCallbackAdapter {
    final StartIndexingOperation operation;

    StartIndexingCallback(StartIndexingOperation startIndexingOperation, ResultCallback2 resultCallback2) {
        super(resultCallback2);
        this.operation = startIndexingOperation;
    }

    @Override
    public final void onStatusWithDescriptor(Status status, ParcelFileDescriptor parcelFileDescriptor) {
        this.client.setResult(new ParcelFileDescriptorResult(status, parcelFileDescriptor));
    }
}
