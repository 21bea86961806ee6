package com.android.cts.gms.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The dialog shows the message it is started with, and closes with its button or without one. */
@RunWith(RobolectricTestRunner.class)
public class CompleteDialogTest {
    @Test
    public void showsTheGivenMessageUntilDismissed() {
        CompleteDialog activity = Robolectric.buildActivity(CompleteDialog.class,
                new Intent().putExtra("message", "Update installed")).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Update installed", Shadows.shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The finish after the click runs only once the main looper idles.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesWithoutAMessage() {
        // Without a message extra the activity finishes during setup.
        assertTrue(Robolectric.buildActivity(CompleteDialog.class, new Intent()).setup().get().isFinishing());
    }
}
