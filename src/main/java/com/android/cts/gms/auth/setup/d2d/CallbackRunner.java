/*
 * A Runnable that, when run, passes its stored ResultCallback to the stored MerchantStore's
 * dispatch method.
 */
package com.android.cts.gms.auth.setup.d2d;

final class CallbackRunner implements Runnable {

    final ResultCallback callback;
    final MerchantStore target;

    CallbackRunner(MerchantStore target, ResultCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    public void run() {
        target.dispatch(callback);
    }
}
