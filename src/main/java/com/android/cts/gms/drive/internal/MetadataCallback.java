/*
 * Turns Drive service metadata replies into a MetadataResult for a waiting call. A metadata reply
 * is wrapped in a MetadataImpl with SUCCESS; a status reply yields that status with null metadata.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

final class MetadataCallback extends NoOpDriveCallback {
    private final ResultCallback2 callback;

    public MetadataCallback(ResultCallback2 callbackParam) {
        this.callback = callbackParam;
    }

    @Override
    public final void onMetadata(OnMetadataResponse onMetadataResponse) {
        // The response's metadata is wrapped in a new MetadataImpl on each reply.
        this.callback.setResult(new MetadataResult(Status.SUCCESS, new MetadataImpl(onMetadataResponse.metadata)));
    }

    @Override
    public final void onStatus(Status status) {
        this.callback.setResult(new MetadataResult(status, null));
    }
}
