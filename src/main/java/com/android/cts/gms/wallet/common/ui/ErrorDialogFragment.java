package com.android.cts.gms.wallet.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.m;

import com.android.cts.gms.StringResources;

/**
 * The wallet's network error dialog: one OK button, or retry and cancel when made with two
 * buttons; the pressed button goes to the listener with error code 1000 (1001 for an error that
 * may be recoverable).
 */
public class ErrorDialogFragment extends m implements DialogInterface.OnClickListener {
    public ErrorDialogListener listener;

    /**
     * buttons 2 gives retry and cancel. Any other value gives one OK. The error code is 1000
     * unless a caller overrides it.
     */
    public static ErrorDialogFragment newInstance(int buttons) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt("buttons", buttons);
        args.putInt("errorCode", 1000);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog for an error the server explained: its title and message, one OK button, its
     * press told to the listener with the given error code.
     */
    public static ErrorDialogFragment newInstance(String title, String message, int errorCode) {
        // Built on newInstance(1) so the arguments exist. The puts below override its defaults.
        ErrorDialogFragment fragment = newInstance(1);
        fragment.getArguments().putString("title", title);
        fragment.getArguments().putString("message", message);
        fragment.getArguments().putInt("errorCode", errorCode);
        return fragment;
    }

    /**
     * The dialog for an error that may pass when the user tries again later: one OK button, its
     * press told to the listener with error code 1001.
     */
    public static ErrorDialogFragment newRecoverableInstance() {
        ErrorDialogFragment fragment = newInstance(1);
        fragment.getArguments().putInt("errorCode", 1001);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only exactly 2 gives the retry layout.
        boolean retry = getArguments().getInt("buttons") == 2;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The "message" key alone picks the server's text. Its title goes with it even when that
        // title is null.
        if (getArguments().containsKey("message")) {
            builder.setTitle(getArguments().getString("title"))
                    .setMessage(getArguments().getString("message"));
        } else {
            builder.setTitle(StringResources.walletNetworkErrorTitle)
                    .setMessage(StringResources.walletNetworkErrorMessage);
        }
        builder.setPositiveButton(retry ? StringResources.walletRetry : android.R.string.ok, this);
        if (retry) {
            builder.setNegativeButton(android.R.string.cancel, this);
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // listener is a plain field, not in the arguments. A fragment the framework recreates has
        // none until it is set again.
        if (listener != null) {
            // The positive button reports 1, any other button 2. Closing the dialog without a
            // button never reaches onClick.
            listener.onErrorDialogResult(which == DialogInterface.BUTTON_POSITIVE ? 1 : 2,
                    getArguments().getInt("errorCode"));
        }
    }
}
