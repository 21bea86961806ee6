/*
 * Handles the confirm button of the removal confirmation dialog: it closes the dialog and finishes
 * AccountRemovalConfirmActivity with RESULT_OK, which lets AccountSetupActivity go on to the
 * welcome screen.
 */
package com.android.cts.gms.kids.account;

import android.app.Activity;
import android.content.DialogInterface;

final class ConfirmRemovalListener implements DialogInterface.OnClickListener {

    ConfirmRemovalListener(AccountRemovalConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.cancel();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
    private final AccountRemovalConfirmActivity activity;
}
