package com.android.cts.gms.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.ads.proto.config.f_2;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A pushed payload reaches GunsService through the receiver and is shown, then cancelled. */
@RunWith(RobolectricTestRunner.class)
public class GunsServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private static f_2 payload(boolean cancel) {
        f_2 payload = new f_2();
        payload.b = new com.google.d.e.a.a.a.a.b_2();
        payload.b.e = "n1";
        payload.c = cancel;
        payload.d = new com.google.d.e.a.a.a.a.c_2();
        payload.d.c = "Title";
        payload.d.d = "Text";
        payload.e = new com.google.d.e.a.a.a.a.e_2();
        payload.e.a = "https://example.com/n1";
        return payload;
    }

    /** The receiver hands the push on as GunsService's start; the service runs it. */
    private void push(f_2 payload) {
        new GcmBroadcastReceiver().onReceive(app, new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gms.gnots.payload",
                        Base64.encodeToString(MessageNano.toByteArray(payload), Base64.URL_SAFE | Base64.NO_WRAP)));
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("com.android.cts.gms.notifications.intents.START_SERVICE", started.getAction());
        Robolectric.buildService(GunsService.class, started).create().get().onHandleIntent(started);
    }

    @Test
    public void showsAPushedNotificationAndCancelsItOnRequest() {
        push(payload(false));
        Notification shown = Shadows.shadowOf(notifications).getNotification("n1", 1000);
        assertEquals("Title", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Its default action opens the payload's page in the notifications browser.
        assertEquals("com.android.cts.gms.notifications.GunsBrowserActivity",
                Shadows.shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // A payload flagged for cancel removes it even though it arrives as a start.
        push(payload(true));
        assertNull(Shadows.shadowOf(notifications).getNotification("n1", 1000));
    }
}
