package com.android.cts.gms.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.google.ads.proto.config.f_2;
import com.google.protobuf.nano.MessageNano;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** A max-priority notification shown as a dialog; View opens its page, closing drops its image. */
@RunWith(RobolectricTestRunner.class)
public class GunsNotificationDialogActivityTest {

    @Test
    public void dialogShowsTheNotificationAndViewOpensItsPage() throws Exception {
        f_2 payload = new f_2();
        payload.d = new com.google.d.e.a.a.a.a.c_2();
        payload.d.f = "Title";
        payload.d.e = "Message";
        payload.e = new com.google.d.e.a.a.a.a.e_2();
        payload.e.a = "https://example.com/n1";
        // A real file, so the test can see that closing the dialog deletes it.
        File icon = File.createTempFile("gnots", ".png");
        Intent intent = new Intent()
                .putExtra("gms.gnots.payload", Base64.encodeToString(MessageNano.toByteArray(payload),
                        Base64.URL_SAFE | Base64.NO_WRAP))
                .putExtra("com.android.cts.gms.notifications.intents.ICON_FILE_PATH", icon.getPath());
        GunsNotificationDialogActivity activity = Robolectric.buildActivity(
                GunsNotificationDialogActivity.class, intent).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("Message",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button is the View action.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's result is posted, so the looper must idle before the started activity can be
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GunsBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The icon file is gone only if the activity deleted it on closing. If an earlier
        // assertion fails, the temp file is left behind.
        assertFalse(icon.exists());
    }
}
