/*
 * A credentials callback that holds a CredentialsUiIntentService reference but ignores status
 * results, because onStatusResult has an empty body.
 */
package com.android.cts.gms.auth.api.credentials.service;

import com.android.cts.gms.auth.api.credentials.internal.CredentialsCallbacksAdapter;
import com.android.cts.gms.common.api.Status;

final class CredentialUiCallback extends CredentialsCallbacksAdapter {
    final CredentialsUiIntentService service;

    CredentialUiCallback(CredentialsUiIntentService service) {
        this.service = service;
    }

    @Override
    public final void onStatusResult(Status status) {
    }
}
