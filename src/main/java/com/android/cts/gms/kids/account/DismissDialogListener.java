/*
 * Handles the OK button of the removal info dialog; it only closes the dialog and leaves the
 * activity and its result untouched.
 */
package com.android.cts.gms.kids.account;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    DismissDialogListener(AccountRemovalConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.cancel();
    }
    private final AccountRemovalConfirmActivity activity;
}
