/*
 * Result callback that passes the chosen accounts, account type and auth token type to a new
 * add-accounts activity, copies over the saved extras, and then finishes the target activity.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.content.Intent;

import java.util.ArrayList;

final class AddAccountsCallback implements ResultCallback
{
    final TargetActivity activity;
    final ArrayList accounts;
    final String accountType;
    final String authTokenType;
    
    AddAccountsCallback(final TargetActivity activity, final ArrayList accounts, final String accountType, final String authTokenType) {
        this.activity = activity;
        this.accounts = accounts;
        this.accountType = accountType;
        this.authTokenType = authTokenType;
    }
    
    @Override
    public final void onResult(final Object o) {
        // The result object is cast to TargetActivity and starts and finishes the activities,
        // while the captured activity supplies the saved extras and the argument to prepareIntent.
        final TargetActivity targetActivity = (TargetActivity)o;
        final Intent intent = TargetAddAccountsActivity.createIntent(targetActivity, this.accounts, this.accountType, this.authTokenType);
        intent.putExtras(this.activity.getSavedExtras());
        TargetActivity.prepareIntent(this.activity, intent);
        // logSent is set back to false before the new activity starts.
        targetActivity.logSent.set(false);
        targetActivity.startActivity(intent);
        targetActivity.finish();
        targetActivity.wizardUtil.a();
    }
}
