/*
 * Wraps a token request for the add-account service and keeps a reference to that service. Both
 * the background entry point and performRequest forward the caller's arguments to the parent's
 * request logic.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.auth.firstparty.dataservice.TokenRequest;
import com.android.cts.gms.auth.login.TokenRequestTask;

/**
 * A {@link TokenRequestTask} that sends the result back to the originating {@link
 * AddAccountIntentService}.
 */
final class AccountTokenTask extends TokenRequestTask {

    final AddAccountIntentService service;

    AccountTokenTask(AddAccountIntentService service, Context context, TokenRequest request,
            String accountName) {
        // Passes null and three false flags to the parent constructor; what they mean is defined
        // by TokenRequestTask.
        super(context, request, null, accountName, false, false, false);
        this.service = service;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return super.performRequest(params);
    }

    @Override
    public Bundle performRequest(Object... params) {
        return super.performRequest(params);
    }
}
