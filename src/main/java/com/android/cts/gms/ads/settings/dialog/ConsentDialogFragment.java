/*
 * Builds an OK/Cancel alert dialog and sends both button clicks to the hosting activity, but only
 * when that activity implements DialogInterface.OnClickListener.
 */
package com.android.cts.gms.ads.settings.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.android.cts.gms.StringResources;

public final class ConsentDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stays null when the activity is not a listener, so the buttons then only dismiss the
        // dialog with no callback.
        DialogInterface.OnClickListener listener = null;
        if (getActivity() instanceof DialogInterface.OnClickListener) {
            listener = (DialogInterface.OnClickListener) getActivity();
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(StringResources.title)
                .setMessage(StringResources.message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .create();
    }
}
