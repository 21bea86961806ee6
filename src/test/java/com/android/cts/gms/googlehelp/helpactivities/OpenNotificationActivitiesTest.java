package com.android.cts.gms.googlehelp.helpactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activities that the hangout status notifications open. */
@RunWith(RobolectricTestRunner.class)
public class OpenNotificationActivitiesTest {

    @Test
    public void openHelpBringsBackTheHelpScreenWithTheNotificationsExtras() {
        // The extras from the notification are carried over to the HELP action.
        Activity activity = Robolectric.buildActivity(OpenHelpActivity.class,
                new Intent().putExtra("EXTRA_IS_CHAT", true)).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.cts.gms.googlehelp.HELP", started.getAction());
        assertTrue(started.getBooleanExtra("EXTRA_IS_CHAT", false));
        // The activity only relays and finishes right away.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openHangoutOpensAVideoCallByItsUrlAndAChatInTheHelpScreen() {
        Uri call = Uri.parse("https://hangouts.example/call/1");
        // With the video flag, the data URI is opened as a view intent and the result is
        // RESULT_OK.
        Activity video = Robolectric.buildActivity(OpenHangoutActivity.class,
                new Intent().setData(call).putExtra("EXTRA_IS_VIDEO", true)).setup().get();
        Intent viewCall = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewCall.getAction());
        assertEquals(call, viewCall.getData());
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());

        // Without the video flag, the help screen opens instead and conversation_id is carried
        // over.
        Activity chat = Robolectric.buildActivity(OpenHangoutActivity.class,
                new Intent().setData(call).putExtra("conversation_id", "c1")).setup().get();
        Intent help = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.android.cts.gms.googlehelp.HELP", help.getAction());
        assertEquals("c1", help.getStringExtra("conversation_id"));
    }
}
