/*
 * Handles the cancel button of the removal confirmation dialog: it closes the dialog and finishes
 * AccountRemovalConfirmActivity with RESULT_CANCELED, which makes AccountSetupActivity finish as
 * well.
 */
package com.android.cts.gms.kids.account;

import android.app.Activity;
import android.content.DialogInterface;

final class CancelRemovalListener implements DialogInterface.OnClickListener {

    CancelRemovalListener(AccountRemovalConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.cancel();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
    private final AccountRemovalConfirmActivity activity;
}
