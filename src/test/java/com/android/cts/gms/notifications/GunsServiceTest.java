package com.android.cts.gms.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.android.cts.gms.host.Servers;
import com.google.ads.proto.config.f_2;
import com.google.protobuf.nano.MessageNano;

import org.junit.After;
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

    /**
     * Both payloads share tag "n1", title, text and page; only the cancel flag differs, so the
     * second push targets the notification the first one showed.
     */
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

    private void push(f_2 payload) throws InterruptedException {
        // The payload travels as a string extra: the serialized message, URL-safe Base64 with no
        // line breaks.
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gms.gnots.payload",
                Base64.encodeToString(MessageNano.toByteArray(payload), Base64.URL_SAFE | Base64.NO_WRAP)));
    }

    /**
     * The receiver hands the broadcast on as GunsService's start; the service runs it on a worker
     * thread, as the intent service does, while the main looper delivers.
     */
    private void deliver(Intent broadcast) throws InterruptedException {
        new GcmBroadcastReceiver().onReceive(app, broadcast);
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        // Fails here if the receiver started no service or started it with another action.
        assertEquals("com.android.cts.gms.notifications.intents.START_SERVICE", started.getAction());
        GunsService service = Robolectric.buildService(GunsService.class, started).create().get();
        // onHandleIntent runs off the main thread, as an intent service would. Anything it posts
        // to the main looper runs only when the loop below idles that looper.
        Thread worker = new Thread(() -> service.onHandleIntent(started));
        worker.start();
        // Polls at most 1500 times with 10 ms sleeps, about 15 s. A worker that is still running
        // after that is not reported here, only by the assertions that follow.
        for (int i = 0; i < 1500 && worker.isAlive(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void showsAPushedNotificationAndCancelsItOnRequest() throws Exception {
        push(payload(false));
        // The notification is keyed by the payload's tag "n1" and id 1000.
        Notification shown = Shadows.shadowOf(notifications).getNotification("n1", 1000);
        assertEquals("Title", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Its default action opens the payload's page in the notifications browser.
        assertEquals("com.android.cts.gms.notifications.GunsBrowserActivity",
                Shadows.shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // A payload flagged for cancel removes it even though it arrives as a start.
        push(payload(true));
        // The cancel push removes that same tag and id.
        assertNull(Shadows.shadowOf(notifications).getNotification("n1", 1000));
    }

    @Test
    public void aPushWithoutDisplayDataIsRefetchedFromTheServerShownAndMarkedRead() throws Exception {
        Servers.start();
        f_2 held = payload(false);
        // The server holds the full payload under "42" and "key-n2".
        held.a = new com.google.d.e.a.a.a.a.a_2();
        held.a.a = "42";
        held.b.b = "key-n2";
        Servers.NOTIFICATIONS.push(held);

        // The push names the notification only; the account comes with the intent.
        f_2 ref = new f_2();
        // The reference shares only these two parts and has no title or text, so the service must
        // fetch the rest from the server.
        ref.a = held.a;
        ref.b = held.b;
        Intent pushed = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("com.android.cts.gms.notifications.intents.accountName", "a@example.com")
                .putExtra("gms.gnots.payload", Base64.encodeToString(MessageNano.toByteArray(ref), Base64.URL_SAFE | Base64.NO_WRAP));
        deliver(pushed);

        // The service rebroadcasts what the server holds; shown, its read state reaches the server.
        java.util.List<Intent> broadcasts = Shadows.shadowOf(app).getBroadcastIntents();
        // Takes the last broadcast, which assumes the service's rebroadcast is the most recent one
        // sent.
        Intent rebroadcast = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.android.cts.gms.notifications.intents.SHOW_NOTIFICATION", rebroadcast.getAction());
        deliver(rebroadcast);
        // The tag joins the two keys with a colon: "key-n2" + ":" + "42".
        Notification shown = Shadows.shadowOf(notifications).getNotification("key-n2:42", 1000);
        assertEquals("Title", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Read states are stored by "42" and then "key-n2". Showing the notification records 2 for
        // that pair.
        assertEquals(Integer.valueOf(2), Servers.NOTIFICATIONS.readStates.get("42").get("key-n2"));
    }
}
