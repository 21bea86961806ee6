/*
 * Pairs a status with the metadata it came with. The metadata is null when the result is built
 * from a status alone, as on the callback's status path and in BaseDriveOperation.createResult.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.MetadataResultApi;
import com.android.cts.gms.drive.ScopeSpec;

final class MetadataResult implements MetadataResultApi {
    private final Status status;
    private final ScopeSpec metadata;

    public MetadataResult(Status statusParam, ScopeSpec metadataRef) {
        this.status = statusParam;
        this.metadata = metadataRef;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final ScopeSpec getMetadata() {
        return this.metadata;
    }
}
