/*
 * Shows a titled alert with a single OK button; newInstance stores the title and message as
 * fragment arguments, and onCreateDialog reads them back and builds the dialog on the context from
 * MessageDialog.dialogContext().
 */
package com.android.cts.gms.social.location;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public final class AlertDialogFragment extends MessageDialog {
    /**
     * Putting the strings into arguments rather than fields lets them come back when the system
     * recreates the fragment.
     */
    public static AlertDialogFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override // android.support.v4.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        Context context = dialogContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(args.getString("title"));
        builder.setMessage(args.getString("message"));
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
