package com.android.cts.gms.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.mcs.proto.AccountInfo;
import com.google.mcs.proto.TraceRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataMessageManagerTest {

    @Test
    public void idleTimerClosesConnectionAndUserPresenceReopensIt() {
        Application app = RuntimeEnvironment.getApplication();
        GcmService service = Robolectric.setupService(GcmService.class);
        service.connection.connect();
        service.manager.heartbeat.enabled = true;
        service.manager.heartbeat.delayMs = 1000L;

        app.sendBroadcast(new Intent("android.intent.action.SCREEN_OFF"));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(service.connection.isConnected());

        app.sendBroadcast(new Intent("android.intent.action.USER_PRESENT"));
        ShadowLooper.idleMainLooper();
        assertTrue(service.connection.isConnected());
    }

    private static Intent lastBroadcast(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void packetsAreRoutedByCategory() {
        Application app = RuntimeEnvironment.getApplication();
        DataMessageManager manager = Robolectric.setupService(GcmService.class).manager;

        // A system action goes out by category, and GSYNC_TICKLE under the subscribed feeds one.
        TraceRecord tickle = new TraceRecord().setTarget("GSYNC_TICKLE").setAuthor("google.com");
        tickle.addItem(new AccountInfo().setAccountName("account").setDeviceId("a@b"));
        tickle.addItem(new AccountInfo().setAccountName("google.hidden").setDeviceId("x"));
        manager.processPacket(tickle);
        Intent delivered = lastBroadcast(app);
        assertNull(delivered.getPackage());
        assertTrue(delivered.hasCategory("com.google.android.gsf.subscribedfeeds"));
        assertEquals("a@b", delivered.getStringExtra("account"));
        assertFalse(delivered.hasExtra("google.hidden"));

        // No category: dropped.
        int before = shadowOf(app).getBroadcastIntents().size();
        manager.processPacket(new TraceRecord().setAuthor("google.com"));
        assertEquals(before, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void sendWithoutTokenOrTargetFailsToTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        DataMessageManager manager = Robolectric.setupService(GcmService.class).manager;
        android.app.PendingIntent appId = android.app.PendingIntent.getBroadcast(app, 0, new Intent(),
                android.app.PendingIntent.FLAG_IMMUTABLE);

        manager.handleSendRequest(new Intent().putExtra("app", appId).putExtra("google.message_id", "m1")
                .putExtra("google.to", "x@gcm.googleapis.com"));
        Intent error = lastBroadcast(app);
        assertEquals("send_error", error.getStringExtra("message_type"));
        assertEquals("AUTHENTICATION_FAILED", error.getStringExtra("error"));
        assertEquals("m1", error.getStringExtra("google.message_id"));

        manager.authToken = "token";
        manager.handleSendRequest(new Intent().putExtra("app", appId).putExtra("google.message_id", "m2"));
        assertEquals("missing_to", lastBroadcast(app).getStringExtra("error"));

        manager.handleSendRequest(new Intent().putExtra("app", appId).putExtra("google.message_id", "m3")
                .putExtra("google.to", "x@gcm.googleapis.com").putExtra("big", new String(new char[5000])));
        assertEquals("MessageTooBig", lastBroadcast(app).getStringExtra("error"));
    }
}
