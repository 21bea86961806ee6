/*
 * Completes a RegisterPackageCall with the Status the service passes to onDone; the other
 * callbacks are left to BaseCallback.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.Status;

final class RegisterPackageCallback extends BaseCallback {
    final RegisterPackageCall request;

    RegisterPackageCallback(RegisterPackageCall request) {
        this.request = request;
    }

    @Override
    public final void onDone(Status status) {
        request.setResult(status);
    }
}
