/*
 * Shows the removal info dialog when the message text is tapped, creating a new dialog from the
 * shared builder on each tap.
 */
package com.android.cts.gms.kids.account;

import android.app.AlertDialog;
import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {

    ShowDialogClickListener(AccountRemovalConfirmActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final void onClick(View tv) {
        builder.create().show();
    }
    private final AccountRemovalConfirmActivity activity;
    private final AlertDialog.Builder builder;
}
