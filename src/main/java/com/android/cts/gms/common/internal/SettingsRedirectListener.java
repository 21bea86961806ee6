/*
 * Dialog click handler that starts a stored Intent for a result from either an Activity or a
 * Fragment, depending on which constructor was used. It then dismisses the dialog.
 */
package com.android.cts.gms.common.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

public final class SettingsRedirectListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final Fragment fragment;
    private final Intent intent;
    private final int requestCode;

    public SettingsRedirectListener(Activity activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.fragment = null;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public SettingsRedirectListener(Fragment fragment, Intent intent, int requestCode) {
        this.activity = null;
        this.fragment = fragment;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The fragment path is taken when both intent and fragment are set. With a null intent
            // nothing is started, but the dialog is still dismissed.
            if (!(this.intent == null || this.fragment == null)) {
                this.fragment.startActivityForResult(this.intent, this.requestCode);
            } else if (this.intent != null) {
                this.activity.startActivityForResult(this.intent, this.requestCode);
            }
            dialogInterface.dismiss();
        } catch (ActivityNotFoundException e) {
            Log.e("SettingsRedirect", "Can't redirect to app settings for Google Play services");
        }
    }
}
