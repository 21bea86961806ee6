/*
 * Shows a spinner-style progress dialog that the user cannot cancel, with a required message and
 * an optional title; newInstance stores the arguments and onCreateDialog reads them.
 */
package com.android.cts.gms.social.location;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public final class ProgressDialogFragment extends DialogFragment {
    public static ProgressDialogFragment newInstance(String message) {
        Bundle args = new Bundle();
        // A null message throws NullPointerException here, before any fragment exists.
        com.google.common.base.Preconditions.checkNotNull(message);
        args.putString("message", message);
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        dialog.setArguments(args);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override // android.support.v4.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        FragmentActivity activity = getActivity();
        ProgressDialog progressDialog = new ProgressDialog(activity);
        // newInstance never adds a title key, so a title appears only if the arguments are filled
        // elsewhere.
        if (args.containsKey("title")) {
            progressDialog.setTitle(args.getString("title"));
        }
        progressDialog.setMessage(args.getString("message"));
        // mCancelable is false after newInstance, so touches outside the dialog do not close it
        // either.
        progressDialog.setCanceledOnTouchOutside(mCancelable);
        // Style 0 is ProgressDialog.STYLE_SPINNER.
        progressDialog.setProgressStyle(0);
        return progressDialog;
    }

    @Override // android.support.v4.app.DialogFragment
    public final void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // The dialog is simply not shown when the fragment state can no longer change.
        }
    }
}
