package com.android.cts.gms.gcm.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GcmBroadcastReceiverTest {

    /**
     * The payload travels serialized in the rawData extra. The from extra is what the receiver
     * checks against google.com.
     */
    private static Intent message(String from, NotificationPayload payload) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", from)
                .putExtra("rawData", MessageNano.toByteArray(payload));
    }

    /**
     * The body is always non-empty, so only the title and click intent vary between cases.
     */
    private static NotificationPayload payload(String title, NotificationIntent onClick) {
        NotificationPayload payload = new NotificationPayload();
        payload.notification = new NotificationContent();
        payload.notification.title = title;
        payload.notification.body = "body";
        payload.intent = onClick;
        return payload;
    }

    @Test
    public void showsNotificationFromGooglePayload() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationIntent settings = new NotificationIntent();
        // This is the same type as the refused web intent below. The settings action is what lets
        // this one through.
        settings.type = 2;
        settings.action = "android.settings.WIFI_SETTINGS";

        new GcmBroadcastReceiver().onReceive(context, message("google.com", payload("Hi", settings)));

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The receiver posts under this tag with id 0.
        Notification shown = shadowOf(manager).getNotification("GCM-Notification", 0);
        assertEquals("Hi", shadowOf(shown).getContentTitle().toString());
        Intent onClick = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("android.settings.WIFI_SETTINGS", onClick.getAction());
    }

    @Test
    public void dropsOtherSendersAndUnsafeIntents() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        new GcmBroadcastReceiver().onReceive(context, message("evil.com", payload("Hi", null)));
        // A sender other than google.com posts nothing, not even a notification without a click
        // intent.
        assertEquals(0, shadowOf(manager).size());

        // An activity intent with no target may only open settings or a market page.
        NotificationIntent web = new NotificationIntent();
        web.type = 2;
        web.action = "android.intent.action.VIEW";
        web.data = "http://example.com";
        new GcmBroadcastReceiver().onReceive(context, message("google.com", payload("Hi", web)));
        // A class without a package is refused too.
        NotificationIntent noPackage = new NotificationIntent();
        noPackage.type = 3;
        noPackage.action = "a";
        noPackage.className = "C";
        new GcmBroadcastReceiver().onReceive(context, message("google.com", payload("Hi", noPackage)));
        // Title is required.
        new GcmBroadcastReceiver().onReceive(context, message("google.com", payload("", null)));
        // All three would post under the same tag and id, so a single null check shows none of
        // them was posted.
        assertNull(shadowOf(manager).getNotification("GCM-Notification", 0));
    }
}
