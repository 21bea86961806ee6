/*
 * Hosts a message dialog launched from a PendingIntent. createDialogIntent packs the text into an
 * extra. onCreate reads the text from saved state or from the launch intent and hands it to a
 * MessageDialogFragment tagged "message". onSaveInstanceState writes the text back under the same
 * key, so a recreated activity can refill the restored fragment.
 */
package com.android.cts.gms.auth.ui.proximity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class NotificationDialogActivity extends FragmentActivity {
    private String dialogMessage;

    public static PendingIntent createDialogIntent(Context context, String message) {
        Intent intent = new Intent(context, NotificationDialogActivity.class);
        intent.putExtra("dialog_content_msg", message);
        // Request code 0 and PendingIntent.FLAG_UPDATE_CURRENT mean a later call
        // replaces the extras of the existing PendingIntent, so the newest message is shown.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes precedence over the intent extras, because after recreation the bundle
        // holds the key written in onSaveInstanceState.
        Bundle intentBundle = bundle;
        if (bundle == null) {
            intentBundle = getIntent().getExtras();
        }
        this.dialogMessage = intentBundle.getString("dialog_content_msg");
        MessageDialogFragment restoredFragment =
                (MessageDialogFragment) getSupportFragmentManager().findFragmentByTag("message");
        // The framework rebuilds a restored fragment without its message field, so the text is put
        // back here before its dialog is created.
        if (restoredFragment != null) {
            restoredFragment.message = this.dialogMessage;
            return;
        }
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.message = this.dialogMessage;
        // A new fragment is shown only when no restored one exists.
        messageDialogFragment.show(getSupportFragmentManager(), "message");
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("dialog_content_msg", this.dialogMessage);
    }
}
