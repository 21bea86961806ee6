/*
 * Final step of account setup, run through the Handler created in AccountSetupActivity: it
 * finishes that activity with RESULT_OK when succeeded is true, and with RESULT_CANCELED
 * otherwise.
 */
package com.android.cts.gms.kids.account;

import android.app.Activity;

final class SetupResultRunnable extends ResultRunnable {

    SetupResultRunnable(AccountSetupActivity activity) {
        super((byte) 0);
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (succeeded) {
            activity.setResult(Activity.RESULT_OK);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }

    private final AccountSetupActivity activity;
}
