package com.android.cts.gms.gcm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GcmConnectionTestReceiverTest {

    /**
     * Every command shares one action and differs only by the "cmd" extra.
     */
    private static Intent command(String cmd) {
        return new Intent("com.android.cts.gms.gcm.CONNECTION_TEST").putExtra("cmd", cmd);
    }

    @Test
    public void receivedMessageIsDeliveredToItsPackage() {
        Application app = RuntimeEnvironment.getApplication();
        GcmService service = Robolectric.setupService(GcmService.class);
        byte[] payload = {1, 2, 3};

        new GcmConnectionTestReceiver().onReceive(app,
                command("receive").putExtra("binary_payload", payload));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent delivered = sent.get(sent.size() - 1);
        assertEquals("com.google.android.c2dm.intent.RECEIVE", delivered.getAction());
        // Delivered to this test app's own package.
        assertEquals("com.android.cts.gms", delivered.getPackage());
        assertEquals("000000000000", delivered.getStringExtra("from"));
        assertEquals("do_not_collapse", delivered.getStringExtra("collapse_key"));
        assertArrayEquals(payload, delivered.getByteArrayExtra("rawData"));
        // Receiving leaves the manager unsuspended, unlike a disconnect with d2cFallback.
        assertFalse(service.manager.suspended);
    }

    @Test
    public void disconnectAndConnectCommandsDriveTheConnection() {
        Application app = RuntimeEnvironment.getApplication();
        GcmService service = Robolectric.setupService(GcmService.class);

        new GcmConnectionTestReceiver().onReceive(app, command("connect"));
        assertTrue(service.connection.isConnected());

        new GcmConnectionTestReceiver().onReceive(app, command("disconnect").putExtra("d2cFallback", true));
        assertFalse(service.connection.isConnected());
        // Without the connection, upstream messages fall back to HTTP.
        assertTrue(service.manager.suspended);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.google.android.gcm.DISCONNECTED", sent.get(sent.size() - 1).getAction());
        // A requested close is not undone by the reconnect backoff.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(service.connection.isConnected());
    }
}
