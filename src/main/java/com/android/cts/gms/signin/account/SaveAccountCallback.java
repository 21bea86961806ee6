/*
 * Binder callback for saveDefaultAccount that forwards the received Status to the wrapped
 * ResultCallback2; the other callback keeps the no-op default it inherits.
 */
package com.android.cts.gms.signin.account;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.signin.internal.SignInResultCallbacks;

final class SaveAccountCallback extends SignInResultCallbacks {
    private final ResultCallback2 callback;

    public SaveAccountCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusResult(Status signInResult) {
        this.callback.onResult(signInResult);
    }
}
