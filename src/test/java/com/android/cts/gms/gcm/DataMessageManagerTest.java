package com.android.cts.gms.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.google.mcs.proto.AccountInfo;
import com.google.mcs.proto.TraceRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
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

    @Test
    public void whileChargingTheIdleTimerKeepsTheConnection() {
        Application app = RuntimeEnvironment.getApplication();
        GcmService service = Robolectric.setupService(GcmService.class);
        service.connection.connect();
        service.manager.heartbeat.enabled = true;
        service.manager.heartbeat.delayMs = 1000L;

        app.sendBroadcast(new Intent("android.intent.action.ACTION_POWER_CONNECTED"));
        app.sendBroadcast(new Intent("android.intent.action.SCREEN_OFF"));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(service.connection.isConnected());
    }

    @Test
    public void aPushedPayloadReachesTheDeclaredReceiverWhoseResultReachesTheDeliveryCallback() {
        Application app = RuntimeEnvironment.getApplication();
        Host.serve();
        ShadowLog.setLoggable("GCM-DMM", android.util.Log.DEBUG);
        DataMessageManager manager = Robolectric.setupService(GcmService.class).manager;
        TraceRecord push = new TraceRecord().setTarget(app.getPackageName()).setAuthor("google.com").setTitle("m1");
        push.addItem(new AccountInfo().setAccountName("gms.gnots.payload").setDeviceId("payload"));
        manager.processPacket(push);
        Host.runPending();

        assertTrue(Host.followOns().contains("  received com.android.cts.gms.notifications."
                + "GcmBroadcastReceiver: handled com.google.android.c2dm.intent.RECEIVE"));
        // The receiver's result code (it handed the payload on) is the one the delivery callback gets.
        boolean delivered = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GCM-DMM")) {
            delivered |= item.msg.startsWith("Delivered " + app.getPackageName() + " m1 ") && item.msg.endsWith("result -1");
        }
        assertTrue(delivered);
    }

    private static Intent lastBroadcast(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    /** The send error told to the app for that message (other components may broadcast meanwhile). */
    private static Intent sendError(Application app, String messageId) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (messageId.equals(sent.get(i).getStringExtra("google.message_id"))) {
                return sent.get(i);
            }
        }
        throw new AssertionError("no answer for " + messageId);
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
        Intent error = sendError(app, "m1");
        assertEquals("send_error", error.getStringExtra("message_type"));
        assertEquals("AUTHENTICATION_FAILED", error.getStringExtra("error"));
        assertEquals(app.getPackageName(), error.getPackage());
        assertEquals("m1", error.getStringExtra("google.message_id"));

        manager.authToken = "token";
        manager.handleSendRequest(new Intent().putExtra("app", appId).putExtra("google.message_id", "m2"));
        assertEquals("missing_to", sendError(app, "m2").getStringExtra("error"));

        manager.handleSendRequest(new Intent().putExtra("app", appId).putExtra("google.message_id", "m3")
                .putExtra("google.to", "x@gcm.googleapis.com").putExtra("big", new String(new char[5000])));
        assertEquals("MessageTooBig", sendError(app, "m3").getStringExtra("error"));
    }

    /** The upstream server's address, the one Gservices setting this test answers. */
    public static final class Settings extends android.content.ContentProvider {
        static String d2cUrl;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] args, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {"key", "value"});
            if ("d2c_url".equals(args[0])) {
                c.addRow(new Object[] {"d2c_url", d2cUrl});
            }
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void aRegistrationIsAnsweredByThePushServerWithAnIdForTheAppAndDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Servers.start();
        Host.serve();
        app.getSharedPreferences("checkin", 0).edit().putLong("security_token", 42L).commit();
        android.os.IBinder[] binder = new android.os.IBinder[1];
        app.bindService(new Intent(GcmService.REGISTER).setPackage(app.getPackageName()), new android.content.ServiceConnection() {
            @Override
            public void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
                binder[0] = service;
            }

            @Override
            public void onServiceDisconnected(android.content.ComponentName name) {
            }
        }, android.content.Context.BIND_AUTO_CREATE);
        Host.runPending();
        java.util.List<Intent> replies = new java.util.ArrayList<Intent>();
        android.os.Messenger replyTo = new android.os.Messenger(new android.os.Handler(android.os.Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message message) {
                replies.add((Intent) message.obj);
            }
        });
        android.app.PendingIntent appId = android.app.PendingIntent.getBroadcast(app, 0, new Intent(),
                android.app.PendingIntent.FLAG_IMMUTABLE);
        try {
            android.os.Message request = android.os.Message.obtain();
            request.obj = new Intent(GcmService.REGISTER).putExtra("app", appId)
                    .putExtra("google.messenger", replyTo).putExtra("google.message_id", "r1");
            new android.os.Messenger(binder[0]).send(request);
            Host.runPending();

            String id = Servers.PUSH.registrationId(AppSettings.getDeviceId(app), app.getPackageName());
            assertTrue(id != null);
            assertEquals(id, replies.get(replies.size() - 1).getStringExtra("registration_id"));
            // An upstream message goes to the server too.
            request = android.os.Message.obtain();
            request.obj = new Intent("com.google.android.gcm.intent.SEND").putExtra("app", appId)
                    .putExtra("google.to", "x@gcm.googleapis.com").putExtra("google.message_id", "u1");
            new android.os.Messenger(binder[0]).send(request);
            Host.runPending();
            java.util.List<TraceRecord> upstream = Servers.PUSH.upstream();
            assertEquals("u1", upstream.get(upstream.size() - 1).title);
        } finally {
            Servers.stop();
        }
    }

    @Test
    public void registrationGoesUpstreamWithTheCheckinTokenAndItsIdComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        java.util.concurrent.BlockingQueue<String> auth = new java.util.concurrent.LinkedBlockingQueue<String>();
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upstream", exchange -> {
            auth.add(exchange.getRequestHeaders().getFirst("Authorization"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            Settings.d2cUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/upstream";
            Robolectric.setupContentProvider(Settings.class, "com.google.android.gsf.gservices");
            app.getSharedPreferences("checkin", 0).edit().putLong("security_token", 42L).commit();
            AppSettings.setEnabledState(app, 0);
            GcmService service = Robolectric.setupService(GcmService.class);

            java.util.List<Intent> replies = new java.util.ArrayList<Intent>();
            android.os.Messenger replyTo = new android.os.Messenger(new android.os.Handler(android.os.Looper.getMainLooper()) {
                @Override
                public void handleMessage(android.os.Message message) {
                    replies.add((Intent) message.obj);
                }
            });
            android.app.PendingIntent appId = android.app.PendingIntent.getBroadcast(app, 0, new Intent(),
                    android.app.PendingIntent.FLAG_IMMUTABLE);
            android.os.Message request = android.os.Message.obtain();
            request.obj = new Intent(GcmService.REGISTER).putExtra("app", appId)
                    .putExtra("google.messenger", replyTo).putExtra("google.message_id", "r1");
            new android.os.Messenger(service.onBind(new Intent(GcmService.REGISTER))).send(request);
            ShadowLooper.idleMainLooper();

            assertEquals("AidLogin " + AppSettings.getDeviceId(app) + ":42",
                    auth.poll(10, java.util.concurrent.TimeUnit.SECONDS));

            // The server's answer to the subscribe request.
            TraceRecord answer = new TraceRecord().setTarget(app.getPackageName())
                    .setAuthor("https://gcm.googleapis.com/gcm/subscribe");
            answer.addItem(new AccountInfo().setAccountName("In-Reply-To").setDeviceId("r1"));
            answer.addItem(new AccountInfo().setAccountName("registration_id").setDeviceId("reg-1"));
            service.manager.processPacket(answer);
            ShadowLooper.idleMainLooper();
            String registrationId = null;
            for (Intent reply : replies) {
                registrationId = reply.hasExtra("registration_id") ? reply.getStringExtra("registration_id") : registrationId;
            }
            assertEquals("reg-1", registrationId);
        } finally {
            server.stop(0);
        }
    }
}
