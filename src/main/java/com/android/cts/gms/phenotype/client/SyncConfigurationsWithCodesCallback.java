/*
 * Completes a SyncConfigurationsWithCodesCall when the service calls onFailure. Only that callback
 * is overridden here; the rest go to BaseCallback.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.Status;

final class SyncConfigurationsWithCodesCallback extends BaseCallback {

    final SyncConfigurationsWithCodesCall request;

    SyncConfigurationsWithCodesCallback(SyncConfigurationsWithCodesCall request) {
        this.request = request;
    }

    @Override
    public final void onFailure(Status status) {
        request.setResult(status);
    }
}
