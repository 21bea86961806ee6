/*
 * Result dialog that stores result code 7 and a data intent in its arguments and finishes the
 * hosting activity when it is dismissed.
 */
package com.android.cts.gms.plus.audience;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.plus.dialog.ResultDialogFragment;

public final class ResultDismissDialogFragment extends ResultDialogFragment {
    public static ResultDismissDialogFragment newInstance(String message, Intent data) {
        Bundle arguments = ResultDialogFragment.createArguments(message);
        arguments.putInt("resultCode", 7);
        arguments.putParcelable("dataIntent", data);
        ResultDismissDialogFragment fragment = new ResultDismissDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The cast requires a CircleCreationActivity host; getActivity returns null after
        // detaching, which the check below handles.
        CircleCreationActivity activity = (CircleCreationActivity) getActivity();
        getArguments();
        if (activity != null) {
            activity.finish();
        }
    }
}
