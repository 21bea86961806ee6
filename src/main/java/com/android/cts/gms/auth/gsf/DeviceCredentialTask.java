package com.android.cts.gms.auth.gsf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.AsyncTask;

import com.android.cts.gms.auth.frp.FrpStateHolder;

/**
 * Before account setup: while factory reset protection is enforced on a device with a secure
 * lock screen, the device's credential is confirmed first (its result comes back under 42003);
 * otherwise account setup starts at once.
 */
final class DeviceCredentialTask extends AsyncTask<Void, Void, Boolean> {
    private final AccountIntroActivity activity;
    private final FrpStateHolder frpStateHolder;

    DeviceCredentialTask(AccountIntroActivity activity, FrpStateHolder frpStateHolder) {
        this.activity = activity;
        this.frpStateHolder = frpStateHolder;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // This runs off the main thread. The result is used in onPostExecute on the main thread.
        return frpStateHolder.isFrpEnforced();
    }

    @Override
    protected void onPostExecute(Boolean enforced) {
        // The intent stays null unless the check is enforced and the lock screen is secure. The
        // framework also returns null when there is no secure keyguard, and then setup starts at
        // once.
        Intent intent = null;
        if (enforced && AccountIntroActivity.isKeyguardSecure(activity)) {
            intent = ((KeyguardManager) activity.getSystemService("keyguard")).createConfirmDeviceCredentialIntent(null, null);
        }
        if (intent != null) {
            // The activity's onActivityResult must handle 42003, which is kept apart from 42000 in
            // FactoryResetTask.
            activity.startActivityForResult(intent, 42003);
        } else {
            activity.startAccountSetupFlow();
        }
    }
}
