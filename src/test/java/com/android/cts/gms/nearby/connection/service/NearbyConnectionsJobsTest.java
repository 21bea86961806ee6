package com.android.cts.gms.nearby.connection.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.nearby.app.MessageListener;
import com.android.cts.gms.nearby.app.NearbyMessageSender;
import com.android.cts.gms.nearby.app.proto.Bundle3;
import com.android.cts.gms.nearby.app.proto.Envelope;
import com.android.cts.gms.nearby.app.proto.Flag;
import com.android.cts.gms.nearby.connection.AppMetadata;
import com.android.cts.gms.nearby.connection.ipc.NearbyConnectionCallbacksStub;
import com.android.cts.gms.nearby.connection.ipc.NearbyConnectionService;
import com.google.protobuf.nano.MessageNano;
import com.google.q.a.a.a.a.a.a_2;
import com.google.q.a.a.a.a.a.e_2;
import com.google.q.a.a.a.a.a.j;
import com.google.q.a.a.a.cache.CacheInfo;
import com.google.q.a.a.a.cache.CacheRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The connections service as a client reaches it: bound, asked for a session, advertising; the
 * test plays the native engine at the other end of the pipe.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyConnectionsJobsTest {
    private final BlockingQueue<String> found = new ArrayBlockingQueue<>(4);
    private final PipedInputStream toEngine = new PipedInputStream(1 << 16);
    private final PipedOutputStream fromEngine = new PipedOutputStream();

    private final class Callbacks extends NearbyConnectionCallbacksStub {
        @Override public IBinder asBinder() { return this; }
        @Override public void onEndpointFound(String id, String info, String serviceId, byte[] data) { found.add(id + "|" + info + "|" + serviceId); }
        @Override public void onConnectionInitiated(String a, String b, String c, String d) {}
        @Override public void onEndpointLost(String id) {}
        @Override public void onConnectionRequested(String a, String b, String c, String d, AppMetadata m) {}
        @Override public void onConnectionClosed(String id) {}
        @Override public void onBytesReceived(String id, int status, byte[] payload) {}
        @Override public void onBytesSent(String id, byte[] payload, boolean success) {}
        @Override public void onEndpointRemoved(String id) {}
        @Override public void onEndpointEvent(int type, String serviceId) { found.add("event " + type); }
        @Override public void onStatusChanged(int code) {}
        @Override public void onCancelled(int code) { found.add("cancelled " + code); }
        @Override public void onPayloadFailed(int code) {}
        @Override public void onCommandDone(int code) {}
        @Override public void onCompleted(int code) {}
    }

    /** Reads the next frame (four-byte little-endian size, body) that the service wrote. */
    private static CacheRecord readFrame(PipedInputStream pipe) throws Exception {
        DataInputStream in = new DataInputStream(pipe);
        long deadline = System.currentTimeMillis() + 5000;
        while (pipe.available() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue("no frame from the service", pipe.available() > 0);
        int size = Integer.reverseBytes(in.readInt());
        byte[] body = new byte[size];
        in.readFully(body);
        return CacheRecord.parseFrom(body);
    }

    /** The sender over the engine's channel, as NearbyNative makes it over the native pipes. */
    private NearbyMessageSender newSender() throws Exception {
        return new NearbyMessageSender(new e_2(new PipedInputStream(fromEngine, 1 << 16),
                new PipedOutputStream(toEngine)), new CallbackDispatcher());
    }

    /** Writes one frame from the engine: header (kind, message or request id) and message. */
    private void send(int kind, int id, MessageNano message) throws Exception {
        CacheInfo header = new CacheInfo();
        header.mode = kind;
        header.pageIndex = id;
        header.length = id;
        CacheRecord record = new CacheRecord();
        record.page = header;
        record.data = MessageNano.toByteArray(message);
        byte[] body = MessageNano.toByteArray(record);
        new DataOutputStream(fromEngine).writeInt(Integer.reverseBytes(body.length));
        fromEngine.write(body);
        fromEngine.flush();
    }

    @Test
    public void boundBrokerHandsOutASessionThatAdvertisesThroughTheEngine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NearbyConnectionsServiceBroker.nearbyNative = newSender();
        Bundle metaData = new Bundle();
        metaData.putString("com.android.cts.gms.nearby.connection.SERVICE_ID", "svc");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;

        NearbyConnectionsAndroidService service =
                Robolectric.buildService(NearbyConnectionsAndroidService.class).create().get();
        assertNull(service.onBind(new Intent("other")));
        final IBinder[] session = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(54);
        request.packageName = app.getPackageName();
        GmsServiceBroker.requestService(
                service.onBind(new Intent("com.android.cts.gms.nearby.connection.service.START")),
                new GmsCallbacksStub() {
                    @Override
                    public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) {
                        session[0] = binder;
                    }
                }, request);
        // The broker starts the async service, which the manifest must resolve, to run the session.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(app.getPackageManager().resolveService(started, 0));
        NearbyConnectionsAsyncService worker =
                Robolectric.buildService(NearbyConnectionsAsyncService.class, started).create().get();
        Method handle = ServiceBase.class.getDeclaredMethod("handleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(worker, started);

        NearbyConnectionService api = (NearbyConnectionService) session[0].queryLocalInterface(
                "com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        // With no wifi or ethernet up the advertiser hears 8000 and nothing reaches the engine.
        api.startAdvertising(new Callbacks(), "Phone", null, 0L, 7L);
        assertEquals("event 8000", found.poll());
        assertEquals(0, toEngine.available());
        // A payload transfer hears the same 8000 on its own callback.
        api.startPayloadTransfer(new Callbacks(), 1, 0L, 7L);
        assertEquals("cancelled 8000", found.poll());
        assertEquals(0, toEngine.available());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        api.startAdvertising(new Callbacks(), "Phone", null, 0L, 7L);
        CacheRecord register = readFrame(toEngine);
        assertEquals(1, register.page.pageIndex);
        CacheRecord advertise = readFrame(toEngine);
        assertEquals(3, advertise.page.pageIndex);
        assertEquals(1, advertise.page.mode);
        assertEquals("Phone", MessageNano.mergeFrom(new Bundle3(), advertise.data).label);

        // The engine reports an endpoint of session 7 one-way; the advertiser's callback hears it.
        Envelope endpoint = new Envelope();
        endpoint.timestamp = 7L;
        endpoint.name = "svc:ep1";
        endpoint.description = "Tablet";
        send(3, 8192, endpoint);
        assertEquals("svc:ep1|svc|Tablet", found.poll(15, TimeUnit.SECONDS));
        // One advertisement a session: a second one is refused with 8001.
        api.startAdvertising(new Callbacks(), "Other", null, 0L, 7L);
        assertEquals("event 8001", found.poll());
    }

    @Test
    public void repliesCompleteTheirOwnRequestAndUnknownIdsAreDropped() throws Exception {
        NearbyMessageSender sender = newSender();
        Future<?> first = sender.sendRequest(5, new Bundle3(), sender.flagDecoder);
        Future<?> second = sender.sendRequest(6, new Bundle3(), sender.flagDecoder);
        int firstId = readFrame(toEngine).page.length;
        int secondId = readFrame(toEngine).page.length;
        Flag on = new Flag();
        on.enabled = true;
        send(2, 99, new Flag());
        send(2, secondId, on);
        send(2, firstId, new Flag());
        assertTrue(((Flag) second.get(15, TimeUnit.SECONDS)).enabled);
        assertFalse(((Flag) first.get(15, TimeUnit.SECONDS)).enabled);
        assertEquals(1, secondId - firstId);
    }

    @Test
    public void aOneWayMessageWaitingWhenTheSenderStartsReachesItsListener() throws Exception {
        Envelope endpoint = new Envelope();
        endpoint.name = "svc:ep1";
        CacheRecord record = new CacheRecord();
        record.page = new CacheInfo();
        record.page.mode = 3;
        record.page.pageIndex = 8192;
        record.data = MessageNano.toByteArray(endpoint);
        byte[] body = MessageNano.toByteArray(record);
        ByteBuffer waiting = ByteBuffer.allocate(4 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        waiting.putInt(body.length).put(body).flip();
        // The engine's frame is already there, so each read is filled and reported at once.
        a_2 channel = new a_2() {
            @Override public void a(ByteBuffer frame) {}
            @Override public void a(ByteBuffer dst, Object attachment, j.c reader) {
                if (waiting.remaining() >= dst.remaining()) {
                    byte[] part = new byte[dst.remaining()];
                    waiting.get(part);
                    dst.put(part);
                    reader.a(Integer.valueOf(part.length), attachment);
                }
            }
        };
        List<Object> heard = new ArrayList<>();
        new NearbyMessageSender(channel, (MessageListener) Proxy.newProxyInstance(
                MessageListener.class.getClassLoader(), new Class<?>[] {MessageListener.class},
                (proxy, method, args) -> heard.add(args[0])));
        assertEquals("svc:ep1", ((Envelope) heard.get(0)).name);
    }
}
