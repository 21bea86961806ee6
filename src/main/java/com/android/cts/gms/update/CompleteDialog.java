/*
 * Activity that shows the text passed in the "message" extra and closes once the user presses its
 * button. It finishes at once when the extra is missing. On Lollipop and later it pops up a light
 * AlertDialog over itself. On older releases it uses its own layout with a left icon, and the
 * message is parsed as HTML so that links in it can be tapped.
 */
package com.android.cts.gms.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.VersionUtil;

public class CompleteDialog extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        String message = getIntent().getStringExtra("message");
        if (message == null) {
            // With no message there is nothing to show, so the activity closes without drawing
            // anything.
            finish();
        } else if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            // setCancelable(false) stops the back key and outside taps from dismissing the dialog,
            // so the positive button is the only way that finishes the activity.
            new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setTitle(StringResources.complete_dialog_title)
                .setMessage(message)
                .setPositiveButton(StringResources.complete_dialog_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        CompleteDialog.this.finish();
                    }
                })
                .setCancelable(false)
                .show();
        } else {
            // Window features must be requested before setContentView, and the icon drawable can
            // only be set after the feature is requested, so these three calls must keep this
            // order.
            requestWindowFeature(Window.FEATURE_LEFT_ICON);
            setContentView(LayoutIds.complete_dialog);
            getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
                    DrawableResources.dialog_icon);

            // Allow the message to contain links.
            TextView body = (TextView) findViewById(ViewIds.message);
            body.setMovementMethod(LinkMovementMethod.getInstance());
            // Only this path renders HTML; the dialog path above shows the same extra as plain
            // text.
            body.setText(Html.fromHtml(message));

            View okButton = findViewById(ViewIds.ok_button);
            okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        }
    }
}
