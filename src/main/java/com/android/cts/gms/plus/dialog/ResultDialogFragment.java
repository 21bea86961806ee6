package com.android.cts.gms.plus.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * A dialog that shows a result's message ("message"); when its arguments carry a result
 * ("resultCode", "dataIntent"), dismissing it sets that result on its activity.
 */
public class ResultDialogFragment extends DialogFragment {
    /**
     * No resultCode is put here, so a dialog built from these arguments sets no result when
     * dismissed.
     */
    public static Bundle createArguments(String message) {
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        return arguments;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener of its own; it only dismisses the dialog, which runs
        // onDismiss.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super first, so the dialog's own dismissal runs before any result is set.
        super.onDismiss(dialog);
        Activity activity = getActivity();
        Bundle arguments = getArguments();
        // Once the fragment is detached, activity is null and no result is set. A missing
        // dataIntent gives a null data intent.
        if (activity != null && arguments.containsKey("resultCode")) {
            activity.setResult(arguments.getInt("resultCode"),
                    (Intent) arguments.getParcelable("dataIntent"));
        }
    }
}
