package com.android.cts.gms.notifications;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.cts.gms.StringResources;
import com.google.ads.proto.config.f_2;

import java.io.File;

/**
 * Shows a max-priority notification as a dialog: its title, its text and the image that
 * GunsService saved for it; "View" opens the notification's page. The saved image is removed when
 * the dialog closes.
 */
public class GunsNotificationDialogActivity extends Activity implements DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener {
    private f_2 payload;
    private String iconFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        payload = GunsPayloads.fromIntent(intent);
        iconFilePath = intent.getStringExtra("com.android.cts.gms.notifications.intents.ICON_FILE_PATH");
        if (payload == null || !GunsPayloads.hasDisplayData(payload)) {
            finish();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(!TextUtils.isEmpty(payload.d.f) ? payload.d.f : payload.d.c)
                .setMessage(!TextUtils.isEmpty(payload.d.e) ? payload.d.e : payload.d.d)
                .setNegativeButton(StringResources.gnotsDialogDismiss, this);
        // With no page to open, only the dismiss button is shown.
        if (GunsPayloads.hasDefaultActions(payload)) {
            builder.setPositiveButton(StringResources.gnotsDialogView, this);
        }
        Bitmap icon = NotificationImageLoader.getInstance(this).decodeBitmap(iconFilePath);
        // When no bitmap comes back, the dialog still shows, just without an icon.
        if (icon != null) {
            builder.setIcon(new BitmapDrawable(getResources(), icon));
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The account is passed on so the page opens signed in as that account.
            startActivity(GunsIntentFactory.newContentIntent(this, getIntent(),
                    getIntent().getStringExtra("com.android.cts.gms.notifications.intents.accountName")));
        }
        // Dismissing runs onDismiss, which deletes the image and finishes the activity, whichever
        // button was pressed.
        dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!TextUtils.isEmpty(iconFilePath)) {
            // The result of delete is ignored, so a file that is already gone is not an error.
            new File(iconFilePath).delete();
        }
        finish();
    }
}
