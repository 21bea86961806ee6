/*
 * Shows a one-button alert that carries a plain message, and ends the hosting activity when that
 * alert goes away.
 */
package com.android.cts.gms.auth.ui.proximity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.android.cts.gms.StringResources;

public final class MessageDialogFragment extends DialogFragment {
    /**
     * The host fills this in before show() and again after recreation, because the fragment does
     * not save it in its own state.
     */
    String message;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(getActivity()).setMessage(this.message).setNegativeButton(StringResources.dialogDismissText, null).create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Closing the dialog also closes the hosting activity.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        super.onDismiss(dialog);
    }
}
