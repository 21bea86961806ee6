package com.android.cts.gms.wearable.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.wearable.Asset;
import com.android.cts.gms.wearable.ConnectionConfiguration;
import com.android.cts.gms.wearable.DataEvent;
import com.android.cts.gms.wearable.DataEventBuffer;
import com.android.cts.gms.wearable.DataEventRecord;
import com.android.cts.gms.wearable.PutDataRequest;
import com.android.cts.gms.wearable.internal.AddListenerRequest;
import com.android.cts.gms.wearable.internal.AncsNotificationParcelable;
import com.android.cts.gms.wearable.internal.GetConnectedNodesResponse;
import com.android.cts.gms.wearable.internal.GetDataItemResponse;
import com.android.cts.gms.wearable.internal.GetFdForAssetResponse;
import com.android.cts.gms.wearable.internal.MessageEventParcelable;
import com.android.cts.gms.wearable.internal.NodeParcelable;
import com.android.cts.gms.wearable.internal.PutDataResponse;
import com.android.cts.gms.wearable.internal.SendMessageResponse;
import com.android.cts.gms.wearable.internal.WearableCallbacks;
import com.android.cts.gms.wearable.internal.WearableListenerStub;
import com.android.cts.gms.wearable.internal.WearableService;
import com.android.cts.gms.wearable.internal.WearableServiceStub;
import com.google.android.wearable.peer.PairedNode;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/** The data layer with a paired node (the stand-in device), through the binder an app gets. */
@RunWith(RobolectricTestRunner.class)
public class PairedNodeTest {
    /**
     * The node's id is "peer-1", its display name "Watch" and its one capability "ring", as the
     * asserts below expect.
     */
    private final PairedNode node = new PairedNode("peer-1", "Watch", "ring");
    /**
     * This is set only once the node has started, so tearDown stops only a node that runs.
     */
    private String address;
    /**
     * Listener callbacks append from service threads while the test thread reads in await.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /** Every answer the service gave these callbacks, in order. */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
    /**
     * This one binder is returned for every asBinder call, so the service is always given the same
     * binder for these callbacks.
     */
    private final IBinder callbacksBinder = new Binder();
    private ServiceController<WearableDataLayerService> controller;
    private final WearableCallbacks callbacks = (WearableCallbacks) Proxy.newProxyInstance(
            WearableCallbacks.class.getClassLoader(), new Class<?>[] {WearableCallbacks.class},
            (proxy, method, args) -> {
                // Every other method is an answer from the service. Only its first argument is
                // queued, in arrival order.
                if (method.getName().equals("asBinder")) {
                    return callbacksBinder;
                }
                answers.add(args[0]);
                return null;
            });
    private final WearableListenerStub listener = new WearableListenerStub() {
        @Override public void onDataChanged(DataHolder dataHolder) {
            // Each row is a DataEventRecord. The entry reads "type uri [data]", with type 1 for a
            // put and 2 for a delete.
            for (Object row : new DataEventBuffer(dataHolder)) {
                DataEvent item = ((DataEventRecord) row).getDataItem();
                events.add(((DataEventRecord) row).getType() + " " + item.getUri() + " " + Arrays.toString(item.getData()));
            }
            // The holder is closed once all its rows are read.
            dataHolder.close();
        }
        @Override public void onMessageReceived(MessageEventParcelable event) { events.add("message " + event.path + " " + event.sourceNodeId); }
        @Override public void onNotificationReceived(AncsNotificationParcelable notification) { events.add("notification " + notification.title); }
        @Override public void onPeerConnected(NodeParcelable peer) { events.add("connected " + peer.id); }
        @Override public void onPeerDisconnected(NodeParcelable peer) { events.add("disconnected " + peer.id); }
    };

    /**
     * This creates the service and asks its broker for the wearable binder on behalf of
     * packageName. service[0] is read right after requestService, so the callback must have run by
     * the time that call returns.
     */
    private WearableService bind(String packageName) throws Exception {
        Intent intent = new Intent("com.android.cts.gms.wearable.BIND");
        controller = Robolectric.buildService(WearableDataLayerService.class, intent).create();
        IBinder broker = controller.get().onBind(intent);
        IBinder[] service = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(14);
        request.packageName = packageName;
        GmsServiceBroker.requestService(broker, new GmsCallbacksStub() {
            @Override
            public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) {
                service[0] = binder;
            }
        }, request);
        return WearableServiceStub.asInterface(service[0]);
    }

    private Object answer() throws InterruptedException {
        // This waits at most 10 seconds. A missing answer fails here, not as a null cast later.
        Object answer = answers.poll(10, TimeUnit.SECONDS);
        assertTrue("no answer", answer != null);
        return answer;
    }

    /**
     * Status answers carry 0 on success.
     */
    private int status() throws InterruptedException {
        return ((Status) answer()).statusCode;
    }

    /**
     * This checks up to 500 times, 10 ms apart, which is about 5 seconds, then fails if the
     * condition still doesn't hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The listener is added before the connect, so the first event it sees is "connected peer-1".
     */
    private WearableService connected(String packageName) throws Exception {
        WearableService layer = bind(packageName);
        layer.addListener(callbacks, new AddListenerRequest(listener, null));
        assertEquals(0, status());
        address = node.start();
        layer.connect(callbacks, new ConnectionConfiguration("watch", address, 2, 1, true));
        assertEquals(0, status());
        return layer;
    }

    @After
    public void tearDown() throws Exception {
        if (address != null) {
            node.stop();
        }
    }

    /** A connected node is listed, takes messages and sends its own; capabilities and paths are kept here. */
    @Test
    public void aConnectedNodeTakesMessagesAndSendsItsOwn() throws Exception {
        WearableService layer = bind("com.example.a");
        layer.registerListener(callbacks);
        assertEquals(0, status());
        layer.addListener(callbacks, new AddListenerRequest(listener, null));
        assertEquals(0, status());
        address = node.start();
        layer.connect(callbacks, new ConnectionConfiguration("watch", address, 2, 1, true));
        // Because registerListener registered these callbacks, the connect first pushes the node
        // list to them and only then answers its own status.
        assertEquals("peer-1", ((GetConnectedNodesResponse) answer()).nodes.get(0).id);
        assertEquals(0, status());
        layer.getConnectedNodes(callbacks);
        assertEquals("Watch", ((GetConnectedNodesResponse) answer()).nodes.get(0).displayName);

        layer.sendMessage(callbacks, "peer-1", "/ping", new byte[] {1});
        SendMessageResponse sent = (SendMessageResponse) answer();
        assertEquals(0, sent.statusCode);
        await(() -> node.messages.size() == 1);
        assertEquals("/ping", node.messages.get(0).path);
        // The request id returned to the sender matches the one the node received.
        assertEquals(sent.requestId, node.messages.get(0).requestId);
        node.send(7, "/pong", new byte[] {2});
        // The two events are "connected peer-1" and "message /pong peer-1".
        await(() -> events.size() == 2);
        layer.unregisterPath(callbacks, "/pong");
        assertEquals(0, status());
        // After unregisterPath, the message on /pong is not delivered and the one on /other is, so
        // only one event is added.
        node.send(8, "/pong", new byte[] {3});
        node.send(9, "/other", new byte[] {4});
        await(() -> events.size() == 3);
        assertEquals(List.of("connected peer-1", "message /pong peer-1", "message /other peer-1"), events);

        layer.getCapabilities(callbacks);
        DataHolder capabilities = (DataHolder) answer();
        assertEquals(1, capabilities.getCount());
        assertEquals("ring", capabilities.getString("capability", 0, 0));
        layer.removeCapability(callbacks, "ring");
        assertEquals(0, status());
        // Removing a capability that is already gone answers 4004.
        layer.removeCapability(callbacks, "ring");
        assertEquals(4004, status());
        layer.getCapabilities(callbacks);
        assertEquals(0, ((DataHolder) answer()).getCount());

        layer.unregisterListener(callbacks);
        assertEquals(0, status());
        // Unregistering callbacks that are no longer registered answers 4002.
        layer.unregisterListener(callbacks);
        assertEquals(4002, status());
    }

    /** A sync sends the app's items to the node and takes its items back; puts follow until stopSync. */
    @Test
    public void aSyncExchangesTheAppsItemsWithTheNode() throws Exception {
        WearableService layer = connected("com.example.a");
        layer.putData(callbacks, new PutDataRequest(Uri.parse("wear:/notes/1"), null, new byte[] {1}));
        // The put's answer is taken off the queue so the next status read gets startSync's answer.
        answer();
        node.put("com.example.a", "/steps", new byte[] {9});
        // The node holds items for two apps, and only com.example.a's item must come back to this
        // app.
        node.put("com.example.b", "/other", new byte[] {8});
        layer.startSync(callbacks);
        assertEquals(0, status());
        String local = "wear://" + WearableDataLayerService.LOCAL_NODE_ID;
        assertArrayEquals(new byte[] {1}, node.items.get("com.example.a").get(local + "/notes/1"));
        layer.getDataItem(callbacks, Uri.parse("wear://peer-1/steps"));
        assertArrayEquals(new byte[] {9}, ((GetDataItemResponse) answer()).dataItem.data);
        layer.getDataItem(callbacks, Uri.parse("wear://peer-1/other"));
        assertNull(((GetDataItemResponse) answer()).dataItem);

        layer.putData(callbacks, new PutDataRequest(Uri.parse("wear:/notes/2"), null, new byte[] {2}));
        answer();
        // Puts made during a sync reach the node asynchronously, hence the await.
        await(() -> node.items.get("com.example.a").containsKey(local + "/notes/2"));
        layer.stopSync(callbacks);
        assertEquals(0, status());
        layer.putData(callbacks, new PutDataRequest(Uri.parse("wear:/notes/3"), null, new byte[] {3}));
        answer();
        // The message is sent after the notes/3 put. Once it has arrived, notes/3 would have
        // arrived too if it had been sent, given the link delivers in order.
        layer.sendMessage(callbacks, "peer-1", "/after", null);
        answer();
        await(() -> node.messages.size() == 1);
        assertTrue(!node.items.get("com.example.a").containsKey(local + "/notes/3"));
    }

    /** The app's listeners get an event per change: its puts (1) and deletes (2), and the node's items (1). */
    @Test
    public void listenersAreToldOfEachDataChange() throws Exception {
        WearableService layer = connected("com.example.a");
        layer.putData(callbacks, new PutDataRequest(Uri.parse("wear:/rows/3"), null, new byte[] {3}));
        answer();
        layer.putData(callbacks, new PutDataRequest(Uri.parse("wear:/rows/4"), null, new byte[] {4}));
        answer();
        // The prefix "/rows/" deletes both rows, and each delete event carries the deleted item's
        // data.
        layer.deleteData(callbacks, Uri.parse("wear:/rows/"));
        answer();
        node.put("com.example.a", "/steps", new byte[] {9});
        layer.startSync(callbacks);
        assertEquals(0, status());
        String rows = "wear://" + WearableDataLayerService.LOCAL_NODE_ID + "/rows/";
        // The node's item arrives only through startSync, after every local put and delete event.
        assertEquals(List.of("connected peer-1", "1 " + rows + "3 [3]", "1 " + rows + "4 [4]", "2 " + rows + "3 [3]",
                "2 " + rows + "4 [4]", "1 wear://peer-1/steps [9]"), events);
    }

    /** A link that a connect makes after the service ended is closed with the others. */
    @Test
    public void theServiceEndClosesALinkStillConnecting() throws Exception {
        WearableService layer = bind("com.example.a");
        address = node.start();
        layer.connect(callbacks, new ConnectionConfiguration("watch", address, 2, 1, true));
        // The service ends before the connect's status is read. The connect still answers 0 and
        // the link it made is closed.
        controller.destroy();
        assertEquals(0, status());
        await(() -> !node.isConnected());
    }

    /** A listener whose binder is gone is dropped with the app it was kept for. */
    @Test
    public void aGoneListenerIsForgotten() throws Exception {
        WearableService layer = bind("com.example.a");
        layer.addListener(callbacks, new AddListenerRequest(new WearableListenerStub() {
            @Override public void onDataChanged(DataHolder dataHolder) { }
            @Override public void onMessageReceived(MessageEventParcelable event) { }
            // Throwing DeadObjectException makes this listener look like a dead binder.
            @Override public void onNotificationReceived(AncsNotificationParcelable n) throws RemoteException { throw new DeadObjectException(); }
            @Override public void onPeerConnected(NodeParcelable peer) { }
            @Override public void onPeerDisconnected(NodeParcelable peer) { }
        }, null));
        assertEquals(0, status());
        layer.sendNotification(callbacks, new AncsNotificationParcelable(3, "com.example.mail", "New mail", null,
                null, null, null, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
        assertEquals(0, status());
        // Both the listener and its package entry are dropped.
        assertTrue(controller.get().listeners.isEmpty());
        assertTrue(controller.get().listenerPackages.isEmpty());
    }

    /** destroy, init, the mode and removeChannel close and make the configuration's link; the debug level logs it. */
    @Test
    public void theLinkFollowsItsConfiguration() throws Exception {
        WearableService layer = connected("com.example.a");
        // At INFO level the link closing is logged under the "WearableDataLayer" tag, read at the
        // end of this test.
        layer.setDebugLevel(callbacks, Log.INFO);
        assertEquals(0, status());
        // destroy closes the link and init makes it again, which gives the first "disconnected"
        // and second "connected" events.
        layer.destroy(callbacks);
        assertEquals(0, status());
        layer.init(callbacks);
        assertEquals(0, status());
        layer.setMode(callbacks, 0);
        assertEquals(0, status());
        // In mode 0 this connect to "no-port" answers 0 and adds no event.
        layer.connect(callbacks, new ConnectionConfiguration("watch", "no-port", 2, 1, true));
        assertEquals(0, status());
        layer.setMode(callbacks, 1);
        // Mode 1 with the "no-port" configuration answers 7 and adds no event. updateConnection
        // then links to the node again.
        assertEquals(7, status());
        layer.updateConnection(callbacks, new ConnectionConfiguration("watch", address, 2, 1, true));
        assertEquals(0, status());
        layer.removeChannel(callbacks, "watch");
        assertEquals(0, status());
        layer.removeChannel(callbacks, "watch");
        assertEquals(4004, status());
        layer.updateConnection(callbacks, new ConnectionConfiguration("watch", address, 2, 1, true));
        // Once the channel is removed, updating it answers 4004, as a second removal does.
        assertEquals(4004, status());
        assertEquals(List.of("connected peer-1", "disconnected peer-1", "connected peer-1",
                "disconnected peer-1", "connected peer-1", "disconnected peer-1"), events);
        layer.getConnectedNodes(callbacks);
        assertTrue(((GetConnectedNodesResponse) answer()).nodes.isEmpty());
        // Only the first log line under the tag is checked.
        assertEquals("link to peer-1 closed", ShadowLog.getLogsForTag("WearableDataLayer").get(0).msg);
    }

    /** An item's assets are kept by digest and read back, as is an item's data; notifications reach listeners; the next run drops the files. */
    @Test
    public void assetsAndItemDataAreReadThroughDescriptors() throws Exception {
        WearableService layer = bind("com.example.a");
        Bundle assets = new Bundle();
        // The asset carries its bytes inline and no digest.
        assets.putParcelable("photo", new Asset(new byte[] {5, 6, 7}, null));
        layer.putData(callbacks, new PutDataRequest(Uri.parse("wear:/album/1"), assets, new byte[] {1, 2}));
        Asset stored = (Asset) ((PutDataResponse) answer()).dataItem.assets.getParcelable("photo");
        // The stored asset keeps only its digest. The bytes are read back through getAsset.
        assertNull(stored.data);
        layer.getAsset(callbacks, stored);
        assertArrayEquals(new byte[] {5, 6, 7}, read(((GetFdForAssetResponse) answer()).fileDescriptor));
        layer.getFileDescriptor(callbacks, Uri.parse("wear:/album/1"));
        assertArrayEquals(new byte[] {1, 2}, read(((GetFdForAssetResponse) answer()).fileDescriptor));
        // An unknown digest and a path never put both answer 4005.
        layer.getAsset(callbacks, new Asset(null, "0000"));
        assertEquals(4005, ((GetFdForAssetResponse) answer()).statusCode);
        layer.getFileDescriptor(callbacks, Uri.parse("wear:/album/2"));
        assertEquals(4005, ((GetFdForAssetResponse) answer()).statusCode);

        layer.addListener(callbacks, new AddListenerRequest(listener, null));
        assertEquals(0, status());
        layer.sendNotification(callbacks, new AncsNotificationParcelable(3, "com.example.mail", "New mail", null,
                null, null, null, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
        assertEquals(0, status());
        assertEquals(List.of("notification New mail"), events);

        // The asset's bytes are kept in a file named by its digest. A new run of the service
        // removes files that no item of that run holds.
        File kept = controller.get().assetFile(stored.digest);
        assertTrue(kept.exists());
        controller.destroy();
        bind("com.example.a");
        assertTrue("no item of the new run holds it", !kept.exists());
    }

    private static byte[] read(ParcelFileDescriptor descriptor) throws Exception {
        // The stream closes the descriptor's file after reading it to the end.
        try (FileInputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
            return in.readAllBytes();
        }
    }
}
