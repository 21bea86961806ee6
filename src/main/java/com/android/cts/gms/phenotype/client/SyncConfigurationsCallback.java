/*
 * Completes a SyncConfigurationsCall when the service calls onAck, using that Status as the call's
 * result.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.Status;

final class SyncConfigurationsCallback extends BaseCallback {
    final SyncConfigurationsCall request;

    SyncConfigurationsCallback(SyncConfigurationsCall request) {
        this.request = request;
    }

    @Override
    public final void onAck(Status status) {
        request.setResult(status);
    }
}
