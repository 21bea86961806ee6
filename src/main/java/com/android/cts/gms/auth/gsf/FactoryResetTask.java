package com.android.cts.gms.auth.gsf;

import android.content.Intent;
import android.os.AsyncTask;

import com.android.cts.gms.auth.frp.FrpStateHolder;

/**
 * Checks factory reset protection before account setup in the setup wizard: while it is enforced,
 * the device's former credential is asked for first (its result comes back under 42000);
 * otherwise account creation goes on at once.
 */
final class FactoryResetTask extends AsyncTask<Void, Void, Boolean> {
    /** The system's screen that confirms the former owner's credential. */
    static final String ACTION_CONFIRM_FRP_CREDENTIAL = "android.app.action.CONFIRM_FRP_CREDENTIAL";
    private final AccountIntroActivity activity;
    private final FrpStateHolder frpStateHolder;

    FactoryResetTask(AccountIntroActivity activity, FrpStateHolder frpStateHolder) {
        this.activity = activity;
        this.frpStateHolder = frpStateHolder;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // This runs off the main thread, and onPostExecute acts on the result on the main thread.
        return frpStateHolder.isFrpEnforced();
    }

    @Override
    protected void onPostExecute(Boolean enforced) {
        if (enforced) {
            // The result arrives under 42000, and a request code shared with
            // DeviceCredentialTask's 42003 would mix up the two results.
            activity.startActivityForResult(new Intent(ACTION_CONFIRM_FRP_CREDENTIAL), 42000);
        } else {
            activity.startAccountCreation();
        }
    }
}
