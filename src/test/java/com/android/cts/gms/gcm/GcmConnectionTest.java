package com.android.cts.gms.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.google.mcs.core.PacketRegistry;
import com.google.mcs.proto.Envelope;
import com.google.mcs.proto.KeyValue;
import com.google.mcs.proto.Node;
import com.google.mcs.proto.Sample;
import com.google.mcs.proto.TraceRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GcmConnectionTest {

    @Test
    public void loginResponseParamsAreKeptAndCookieReturnsAtNextLogin() {
        GcmConnection connection = Robolectric.setupService(GcmService.class).connection;
        Node response = new Node();
        // Starts as null, so a list must be set before items are added.
        response.children = new ArrayList();
        // "pre:suf" is split at the colon into prefix and suffix.
        response.children.add(new KeyValue().setKey("appid").setValue("pre:suf"));
        response.children.add(new KeyValue().setKey("cookie").setValue("c1"));

        connection.a(response);

        AppSettings settings = AppSettings.get(RuntimeEnvironment.getApplication());
        assertEquals("pre", settings.appIdPrefix);
        assertEquals("suf", settings.appIdSuffix);
        Envelope login = new Envelope();
        // Given a fresh Envelope, the last item must be the cookie kept from the response above.
        connection.a(login);
        KeyValue last = (KeyValue) login.items.get(login.items.size() - 1);
        assertEquals("cookie", last.key);
        assertEquals("c1", last.value);
    }

    @Test
    public void loginErrorIsLoggedAsFailure() {
        GcmConnection connection = Robolectric.setupService(GcmService.class).connection;
        Node response = new Node();
        // A parent Sample with kind 3 and name "bad" should be logged as "Login error 3 bad".
        response.parent = new Sample();
        response.parent.kind = 3;
        response.parent.name = "bad";

        connection.a(response);

        CharArrayWriter events = new CharArrayWriter();
        GcmService.dumpEvents(new PrintWriter(events), 1);
        assertTrue(events.toString(), events.toString().contains("Login error 3 bad"));
    }

    @Test
    public void storedMessageGoesOutOverTheConnectionAfterAReconnect() {
        GcmService service = Robolectric.setupService(GcmService.class);
        service.connection.connect();
        // The row is stored while disconnected, so only the reconnect below can send it.
        service.connection.disconnect(16);
        TraceRecord message = new TraceRecord().setTarget("com.example").setLabel("1").setSize(60)
                .setOffset(System.currentTimeMillis() / 1000L);
        ContentValues values = new ContentValues();
        values.put(MessageStore.COLUMN_RMQ_ID, 1);
        values.put("data", message.g());
        values.put(MessageStore.COLUMN_TAG, PacketRegistry.getTag(message));
        new MessageStore(RuntimeEnvironment.getApplication()).dbHelper.getWritableDatabase()
                .insert("outgoingRmqMessages", null, values);

        service.connection.connect();

        CharArrayWriter events = new CharArrayWriter();
        GcmService.dumpEvents(new PrintWriter(events), 1);
        assertTrue(events.toString(), events.toString().contains("Resent 1 expired 0"));
    }
}
