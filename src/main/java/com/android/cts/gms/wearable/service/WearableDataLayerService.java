package com.android.cts.gms.wearable.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.wearable.Asset;
import com.android.cts.gms.wearable.ConnectionConfiguration;
import com.android.cts.gms.wearable.PutDataRequest;
import com.android.cts.gms.wearable.flags.WearableFlags;
import com.android.cts.gms.wearable.internal.AddListenerRequest;
import com.android.cts.gms.wearable.internal.AncsNotificationParcelable;
import com.android.cts.gms.wearable.internal.DataItemParcelable;
import com.android.cts.gms.wearable.internal.DeleteDataItemsResponse;
import com.android.cts.gms.wearable.internal.GetConnectedNodesResponse;
import com.android.cts.gms.wearable.internal.GetDataItemResponse;
import com.android.cts.gms.wearable.internal.GetFdForAssetResponse;
import com.android.cts.gms.wearable.internal.GetLocalNodeResponse;
import com.android.cts.gms.wearable.internal.MessageEventParcelable;
import com.android.cts.gms.wearable.internal.NodeParcelable;
import com.android.cts.gms.wearable.internal.PackageStorageInfo;
import com.android.cts.gms.wearable.internal.PutDataResponse;
import com.android.cts.gms.wearable.internal.RemoveListenerRequest;
import com.android.cts.gms.wearable.internal.SendMessageResponse;
import com.android.cts.gms.wearable.internal.StorageInfoResponse;
import com.android.cts.gms.wearable.internal.WearableCallbacks;
import com.android.cts.gms.wearable.internal.WearableListener;
import com.android.cts.gms.wearable.internal.WearableServiceStub;
import com.android.cts.gms.wearable.internal.WearableStatusCodes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The wearable data layer on this device: the client's broker (action BIND) hands out a binder per
 * calling app. Data items are kept per app under wear://<local node>/<path>, their assets in files
 * named by their digest; the storage screen counts their bytes per app. Paired nodes are reached
 * through the connection configurations it keeps (PeerLink, one per configuration name): their
 * nodes are the connected ones, messages go to them, and a sync exchanges an app's items with them.
 */
public class WearableDataLayerService extends Service implements PeerLink.Receiver {
    static final int SERVICE_ID = 14;

    /** This device's node id, made once per process. */
    static final String LOCAL_NODE_ID = UUID.randomUUID().toString().substring(0, 8);

    /** Data items by app, then by item URI, in the order they were put. */
    final Map<String, Map<Uri, DataItemParcelable>> items = new LinkedHashMap<>();
    final List<WearableListener> listeners = new ArrayList<>();
    /** The app of each listener (by binder), and the paths each app's listeners are no longer told of. */
    final Map<IBinder, String> listenerPackages = new HashMap<>();
    final Map<String, Set<String>> unregisteredPaths = new HashMap<>();
    /** Callbacks told the connected nodes each time they change. */
    final List<WearableCallbacks> nodeListeners = new ArrayList<>();
    /** The connection configurations and the links made from them, by configuration name. */
    final Map<String, ConnectionConfiguration> configs = new LinkedHashMap<>();
    final Map<String, PeerLink> links = new LinkedHashMap<>();
    /** Capabilities forgotten (removeCapability) while their node stays connected. */
    final Set<String> removedCapabilities = new HashSet<>();
    /** The apps whose puts go to the connected nodes (startSync until stopSync). */
    final Set<String> syncing = new HashSet<>();
    /** Syncs waiting for each link's "synced", by link and package. */
    private final Map<String, CountDownLatch> pendingSyncs = new HashMap<>();
    /** Mode 0: the links are closed and none is made; any other: enabled configurations connect. */
    int mode = 1;
    /** The log priority of the link events; below Log.VERBOSE they are not logged. */
    int debugLevel;
    private final AtomicInteger requestIds = new AtomicInteger();
    private final ExecutorService linkWork = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        PeerPreferences.open(this);
        // The items are kept in memory, so no item holds the asset files of an earlier run.
        File[] earlier = new File(getFilesDir(), "wearable_assets").listFiles();
        for (File file : earlier == null ? new File[0] : earlier) {
            file.delete();
        }
    }

    @Override
    public void onDestroy() {
        // Closed on the link worker, after the links that connects queued before the end make.
        linkWork.execute(this::closeLinks);
        linkWork.shutdown();
        super.onDestroy();
    }

    private NodeParcelable localNode() {
        return new NodeParcelable(LOCAL_NODE_ID, Build.MODEL);
    }

    private void log(String message) {
        if (debugLevel >= Log.VERBOSE) {
            Log.println(debugLevel, "WearableDataLayer", message);
        }
    }

    /** Connects the configuration when it is enabled and connections are on; answers the status. */
    private Status link(ConnectionConfiguration config) {
        if (!config.enabled || mode == 0) {
            return Status.SUCCESS;
        }
        synchronized (links) {
            if (links.containsKey(config.name)) {
                return Status.SUCCESS;
            }
        }
        PeerLink link;
        try {
            link = PeerLink.open(config, localNode(), this);
        } catch (IOException e) {
            log("no link to " + config.address + ": " + e.getMessage());
            return new Status(7, "NETWORK_ERROR");
        }
        synchronized (links) {
            links.put(config.name, link);
        }
        log("linked to " + link.node.id);
        tellListeners(listener -> listener.onPeerConnected(link.node), null, null);
        tellNodeListeners();
        return Status.SUCCESS;
    }

    /** Closes the configuration's link, if it has one. */
    private void unlink(String name) {
        PeerLink link;
        synchronized (links) {
            link = links.remove(name);
        }
        if (link != null) {
            link.close();
            disconnected(link);
        }
    }

    private void disconnected(PeerLink link) {
        log("link to " + link.node.id + " closed");
        tellListeners(listener -> listener.onPeerDisconnected(link.node), null, null);
        tellNodeListeners();
    }

    private void closeLinks() {
        List<String> names;
        synchronized (links) {
            names = new ArrayList<>(links.keySet());
        }
        for (String name : names) {
            unlink(name);
        }
    }

    private List<NodeParcelable> connectedNodes() {
        List<NodeParcelable> nodes = new ArrayList<>();
        synchronized (links) {
            for (PeerLink link : links.values()) {
                nodes.add(link.node);
            }
        }
        return nodes;
    }

    private List<PeerLink> openLinks() {
        synchronized (links) {
            return new ArrayList<>(links.values());
        }
    }

    private interface ListenerCall {
        void tell(WearableListener listener) throws RemoteException;
    }

    /**
     * Tells every listener (of the app, when one is named), except those whose app unregistered the
     * path; a gone one is dropped.
     */
    private void tellListeners(ListenerCall call, String path, String packageName) {
        List<WearableListener> told;
        synchronized (listeners) {
            told = new ArrayList<>(listeners);
        }
        for (WearableListener listener : told) {
            synchronized (listeners) {
                String owner = listenerPackages.get(listener.asBinder());
                Set<String> paths = unregisteredPaths.get(owner);
                if ((path != null && paths != null && paths.contains(path))
                        || (packageName != null && !packageName.equals(owner))) {
                    continue;
                }
            }
            try {
                call.tell(listener);
            } catch (RemoteException e) {
                synchronized (listeners) {
                    listeners.remove(listener);
                    listenerPackages.remove(listener.asBinder());
                }
            }
        }
    }

    /** Tells the app's listeners of its changed (1) or deleted (2) items: a row each of type, uri, data. */
    private void tellDataChanged(String packageName, int type, List<DataItemParcelable> changed) {
        DataHolderBuilder rows = DataHolder.builder(new String[] {"type", "uri", "data"});
        for (DataItemParcelable item : changed) {
            ContentValues row = new ContentValues();
            row.put("type", type);
            row.put("uri", item.uri.toString());
            row.put("data", item.data);
            rows.withRow(row);
        }
        if (!changed.isEmpty()) {
            tellListeners(listener -> listener.onDataChanged(rows.build(0)), null, packageName);
        }
    }

    private void tellNodeListeners() {
        List<WearableCallbacks> told;
        synchronized (nodeListeners) {
            told = new ArrayList<>(nodeListeners);
        }
        for (WearableCallbacks callbacks : told) {
            try {
                callbacks.onGetConnectedNodes(new GetConnectedNodesResponse(0, connectedNodes()));
            } catch (RemoteException e) {
                synchronized (nodeListeners) {
                    nodeListeners.remove(callbacks);
                }
            }
        }
    }

    @Override
    public void onMessage(PeerLink link, int requestId, String path, byte[] data) {
        log("message " + path + " from " + link.node.id);
        MessageEventParcelable event = new MessageEventParcelable(requestId, path, data, link.node.id);
        tellListeners(listener -> listener.onMessageReceived(event), path, null);
    }

    /** A peer's item is kept for its app under its own node's URI, and the app's listeners told. */
    @Override
    public void onItem(PeerLink link, String packageName, Uri uri, byte[] data) {
        DataItemParcelable item = new DataItemParcelable(uri, null, data);
        synchronized (items) {
            ownItems(packageName).put(uri, item);
        }
        tellDataChanged(packageName, 1, List.of(item));
    }

    @Override
    public void onSynced(PeerLink link, String packageName) {
        CountDownLatch done;
        synchronized (pendingSyncs) {
            done = pendingSyncs.remove(link.config.name + "/" + packageName);
        }
        if (done != null) {
            done.countDown();
        }
    }

    /** The peer closed the link. */
    @Override
    public void onClosed(PeerLink link) {
        synchronized (links) {
            if (links.get(link.config.name) != link) {
                return;
            }
            links.remove(link.config.name);
        }
        disconnected(link);
    }

    private Map<Uri, DataItemParcelable> ownItems(String packageName) {
        Map<Uri, DataItemParcelable> own = items.get(packageName);
        if (own == null) {
            own = new LinkedHashMap<>();
            items.put(packageName, own);
        }
        return own;
    }

    /** Sends the app's items to the link and takes the link's items of the app back. */
    private boolean sync(PeerLink link, String packageName) {
        List<DataItemParcelable> own;
        synchronized (items) {
            own = new ArrayList<>(items.getOrDefault(packageName, new LinkedHashMap<>()).values());
        }
        CountDownLatch done = new CountDownLatch(1);
        synchronized (pendingSyncs) {
            pendingSyncs.put(link.config.name + "/" + packageName, done);
        }
        try {
            for (DataItemParcelable item : own) {
                if (LOCAL_NODE_ID.equals(item.uri.getAuthority())) {
                    link.send("item", packageName, item.uri.toString(), item.data);
                }
            }
            link.send("sync", packageName);
            return done.await(10, TimeUnit.SECONDS);
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    /** An answer of a descriptor to read the bytes from (a file that is gone once closed). */
    private GetFdForAssetResponse readable(byte[] data) {
        try {
            File file = File.createTempFile("wearable", null, getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data == null ? new byte[0] : data);
            }
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            file.delete();
            return new GetFdForAssetResponse(0, descriptor);
        } catch (IOException e) {
            return new GetFdForAssetResponse(4005, null);
        }
    }

    /** The file an asset's bytes are kept in, named by their digest. */
    File assetFile(String digest) {
        return new File(new File(getFilesDir(), "wearable_assets"), digest);
    }

    /** Keeps the asset's bytes in its file and answers the asset by its digest alone. */
    private Asset store(Asset asset) throws IOException {
        if (asset.data == null) {
            String name = asset.digest;
            if (name != null && (name.contains("/") || name.equals(".") || name.equals(".."))) {
                throw new IOException("not an asset digest: " + name);
            }
            return asset;
        }
        String digest;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(asset.data)) {
                hex.append(String.format("%02x", b));
            }
            digest = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        File file = assetFile(digest);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(asset.data);
        }
        return new Asset(null, digest);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (!"com.android.cts.gms.wearable.BIND".equals(intent.getAction())) {
            return null;
        }
        return new GmsServiceBroker(this, SERVICE_ID) {
            @Override
            protected void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
                callbacks.onPostInitComplete(0, new DataLayer(request.packageName).asBinder(), null);
            }
        }.asBinder();
    }

    /** The data layer as one app sees it. */
    final class DataLayer extends WearableServiceStub {
        final String packageName;

        DataLayer(String packageName) {
            this.packageName = packageName;
        }

        /** The item's path on this node: items are kept under their node's URI. */
        private Uri onLocalNode(Uri uri) {
            return new Uri.Builder().scheme("wear").authority(LOCAL_NODE_ID).path(uri.getPath()).build();
        }

        @Override
        public void putData(WearableCallbacks callbacks, PutDataRequest request) throws RemoteException {
            int size = request.data == null ? 0 : request.data.length;
            if (size > (Integer) WearableFlags.dataItemSizeLimitBytes.getValue()) {
                callbacks.onPutData(new PutDataResponse(4003, null));
                return;
            }
            Uri uri = onLocalNode(request.uri);
            Bundle assets = null;
            if (request.assets != null) {
                assets = new Bundle();
                try {
                    for (String key : request.assets.keySet()) {
                        assets.putParcelable(key, store((Asset) request.assets.getParcelable(key)));
                    }
                } catch (IOException e) {
                    callbacks.onPutData(new PutDataResponse(4005, null));
                    return;
                }
            }
            DataItemParcelable item = new DataItemParcelable(uri, assets, request.data);
            synchronized (items) {
                ownItems(packageName).put(uri, item);
            }
            boolean synced;
            synchronized (syncing) {
                synced = syncing.contains(packageName);
            }
            if (synced) {
                linkWork.execute(() -> {
                    for (PeerLink link : openLinks()) {
                        try {
                            link.send("item", packageName, uri.toString(), item.data);
                        } catch (IOException e) {
                            link.close();
                        }
                    }
                });
            }
            tellDataChanged(packageName, 1, List.of(item));
            callbacks.onPutData(new PutDataResponse(0, item));
        }

        @Override
        public void getDataItem(WearableCallbacks callbacks, Uri uri) throws RemoteException {
            uri = uri.getAuthority() == null ? onLocalNode(uri) : uri;
            DataItemParcelable item;
            synchronized (items) {
                Map<Uri, DataItemParcelable> own = items.get(packageName);
                item = own == null ? null : own.get(uri);
            }
            callbacks.onGetDataItem(new GetDataItemResponse(0, item));
        }

        /** Deletes the item at the URI, or every item under it when its path ends in a slash. */
        @Override
        public void deleteData(WearableCallbacks callbacks, Uri uri) throws RemoteException {
            uri = uri.getAuthority() == null ? onLocalNode(uri) : uri;
            List<DataItemParcelable> deleted = new ArrayList<>();
            synchronized (items) {
                Map<Uri, DataItemParcelable> own = items.get(packageName);
                if (own != null) {
                    String prefix = uri.toString();
                    for (Iterator<DataItemParcelable> it = own.values().iterator(); it.hasNext(); ) {
                        DataItemParcelable item = it.next();
                        String key = item.uri.toString();
                        if (key.equals(prefix) || (prefix.endsWith("/") && key.startsWith(prefix))) {
                            it.remove();
                            deleted.add(item);
                        }
                    }
                }
            }
            tellDataChanged(packageName, 2, deleted);
            callbacks.onDeleteDataItems(new DeleteDataItemsResponse(0, deleted.size()));
        }

        @Override
        public void getLocalNode(WearableCallbacks callbacks) throws RemoteException {
            callbacks.onGetLocalNode(new GetLocalNodeResponse(0, new NodeParcelable(LOCAL_NODE_ID, Build.MODEL)));
        }

        @Override
        public void getConnectedNodes(WearableCallbacks callbacks) throws RemoteException {
            callbacks.onGetConnectedNodes(new GetConnectedNodesResponse(0, connectedNodes()));
        }

        @Override
        public void getPeers(WearableCallbacks callbacks) throws RemoteException {
            getConnectedNodes(callbacks);
        }

        /** Sends the message on the link to the target node; its request id is answered. */
        @Override
        public void sendMessage(WearableCallbacks callbacks, String target, String path, byte[] data)
                throws RemoteException {
            for (PeerLink link : openLinks()) {
                if (link.node.id.equals(target)) {
                    int requestId = requestIds.incrementAndGet();
                    try {
                        link.send("message", requestId, path, data);
                    } catch (IOException e) {
                        link.close();
                        break;
                    }
                    callbacks.onSendMessage(new SendMessageResponse(0, requestId));
                    return;
                }
            }
            callbacks.onSendMessage(new SendMessageResponse(4000, -1));
        }

        /** Each app's share is the bytes of its data items; the label is the app's name. */
        @Override
        public void getStorageInfo(WearableCallbacks callbacks) throws RemoteException {
            List<PackageStorageInfo> infos = new ArrayList<>();
            long total = 0;
            PackageManager packageManager = getPackageManager();
            synchronized (items) {
                for (Map.Entry<String, Map<Uri, DataItemParcelable>> entry : items.entrySet()) {
                    long size = 0;
                    for (DataItemParcelable item : entry.getValue().values()) {
                        size += item.data == null ? 0 : item.data.length;
                    }
                    String label = entry.getKey();
                    try {
                        label = String.valueOf(packageManager.getApplicationLabel(
                                packageManager.getApplicationInfo(entry.getKey(), 0)));
                    } catch (PackageManager.NameNotFoundException e) {
                        // An app that is gone keeps its package name as its label.
                    }
                    infos.add(new PackageStorageInfo(entry.getKey(), label, size));
                    total += size;
                }
            }
            callbacks.onStorageInfo(new StorageInfoResponse(0, total, infos));
        }

        @Override
        public void addListener(WearableCallbacks callbacks, AddListenerRequest request) throws RemoteException {
            synchronized (listeners) {
                if (findListener(request.listener) >= 0) {
                    callbacks.onStatus(new Status(4001));
                    return;
                }
                listeners.add(request.listener);
                listenerPackages.put(request.listener.asBinder(), packageName);
            }
            callbacks.onStatus(Status.SUCCESS);
        }

        @Override
        public void removeListener(WearableCallbacks callbacks, RemoveListenerRequest request)
                throws RemoteException {
            synchronized (listeners) {
                int index = findListener(request.listener);
                if (index < 0) {
                    callbacks.onStatus(new Status(4002));
                    return;
                }
                listenerPackages.remove(listeners.remove(index).asBinder());
            }
            callbacks.onStatus(Status.SUCCESS);
        }

        private int findListener(WearableListener listener) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i).asBinder() == listener.asBinder()) {
                    return i;
                }
            }
            return -1;
        }

        /** Keeps the configuration under its name and connects it (on the link worker). */
        @Override
        public void connect(WearableCallbacks callbacks, ConnectionConfiguration configuration) throws RemoteException {
            synchronized (links) {
                configs.put(configuration.name, configuration);
            }
            linkWork.execute(() -> callbacks.onStatus(link(configuration)));
        }

        /** Replaces the kept configuration of that name: its link is made again from the new one. */
        @Override
        public void updateConnection(WearableCallbacks callbacks, ConnectionConfiguration configuration)
                throws RemoteException {
            synchronized (links) {
                if (!configs.containsKey(configuration.name)) {
                    callbacks.onStatus(WearableStatusCodes.statusFromCode(4004));
                    return;
                }
                configs.put(configuration.name, configuration);
            }
            linkWork.execute(() -> {
                unlink(configuration.name);
                callbacks.onStatus(link(configuration));
            });
        }

        /** The bytes of the asset with this digest, kept when an item holding it was put. */
        @Override
        public void getAsset(WearableCallbacks callbacks, Asset asset) throws RemoteException {
            File file = asset == null || asset.digest == null ? null : assetFile(asset.digest);
            boolean held = false;
            synchronized (items) {
                for (DataItemParcelable item : items.getOrDefault(packageName, new LinkedHashMap<>()).values()) {
                    for (String key : item.assets == null ? new HashSet<String>() : item.assets.keySet()) {
                        held |= file != null && asset.digest.equals(((Asset) item.assets.getParcelable(key)).digest);
                    }
                }
            }
            if (!held || !file.exists()) {
                callbacks.onGetFdForAsset(new GetFdForAssetResponse(4005, null));
                return;
            }
            try {
                callbacks.onGetFdForAsset(new GetFdForAssetResponse(0,
                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)));
            } catch (IOException e) {
                callbacks.onGetFdForAsset(new GetFdForAssetResponse(4005, null));
            }
        }

        /** A descriptor of the data of the app's item at the URI (its path alone finds it here). */
        @Override
        public void getFileDescriptor(WearableCallbacks callbacks, Uri uri) throws RemoteException {
            uri = uri.getAuthority() == null ? onLocalNode(uri) : uri;
            DataItemParcelable item;
            synchronized (items) {
                item = items.getOrDefault(packageName, new LinkedHashMap<>()).get(uri);
            }
            callbacks.onGetFdForAsset(item == null ? new GetFdForAssetResponse(4005, null) : readable(item.data));
        }

        /** Hands the notification to the listeners. */
        @Override
        public void sendNotification(WearableCallbacks callbacks, AncsNotificationParcelable notification)
                throws RemoteException {
            tellListeners(listener -> listener.onNotificationReceived(notification), null, null);
            callbacks.onStatus(Status.SUCCESS);
        }

        /** One row per capability and node that has it: capability, nodeId, nodeName. */
        @Override
        public void getCapabilities(WearableCallbacks callbacks) throws RemoteException {
            DataHolderBuilder rows = DataHolder.builder(new String[] {"capability", "nodeId", "nodeName"});
            for (PeerLink link : openLinks()) {
                for (String capability : link.capabilities) {
                    synchronized (removedCapabilities) {
                        if (removedCapabilities.contains(capability)) {
                            continue;
                        }
                    }
                    ContentValues row = new ContentValues();
                    row.put("capability", capability);
                    row.put("nodeId", link.node.id);
                    row.put("nodeName", link.node.displayName);
                    rows.withRow(row);
                }
            }
            callbacks.onDataHolder(rows.build(0));
        }

        /** Forgets a capability of the connected nodes; one that no node has is an invalid target. */
        @Override
        public void removeCapability(WearableCallbacks callbacks, String capability) throws RemoteException {
            boolean known = false;
            for (PeerLink link : openLinks()) {
                known |= link.capabilities.contains(capability);
            }
            synchronized (removedCapabilities) {
                known &= removedCapabilities.add(capability);
            }
            callbacks.onStatus(known ? Status.SUCCESS : WearableStatusCodes.statusFromCode(4004));
        }

        /** Drops the connection configuration of that name and closes its link. */
        @Override
        public void removeChannel(WearableCallbacks callbacks, String channel) throws RemoteException {
            boolean known;
            synchronized (links) {
                known = configs.remove(channel) != null;
            }
            if (!known) {
                callbacks.onStatus(WearableStatusCodes.statusFromCode(4004));
                return;
            }
            linkWork.execute(() -> {
                unlink(channel);
                callbacks.onStatus(Status.SUCCESS);
            });
        }

        /** The app's listeners are no longer told of the path's messages. */
        @Override
        public void unregisterPath(WearableCallbacks callbacks, String path) throws RemoteException {
            synchronized (listeners) {
                Set<String> paths = unregisteredPaths.get(packageName);
                if (paths == null) {
                    paths = new HashSet<>();
                    unregisteredPaths.put(packageName, paths);
                }
                paths.add(path);
            }
            callbacks.onStatus(Status.SUCCESS);
        }

        private int findNodeListener(WearableCallbacks callbacks) {
            for (int i = 0; i < nodeListeners.size(); i++) {
                if (nodeListeners.get(i).asBinder() == callbacks.asBinder()) {
                    return i;
                }
            }
            return -1;
        }

        /** The callbacks are told the connected nodes each time they change. */
        @Override
        public void registerListener(WearableCallbacks callbacks) throws RemoteException {
            synchronized (nodeListeners) {
                if (findNodeListener(callbacks) >= 0) {
                    callbacks.onStatus(WearableStatusCodes.statusFromCode(4001));
                    return;
                }
                nodeListeners.add(callbacks);
            }
            callbacks.onStatus(Status.SUCCESS);
        }

        @Override
        public void unregisterListener(WearableCallbacks callbacks) throws RemoteException {
            synchronized (nodeListeners) {
                int index = findNodeListener(callbacks);
                if (index < 0) {
                    callbacks.onStatus(WearableStatusCodes.statusFromCode(4002));
                    return;
                }
                nodeListeners.remove(index);
            }
            callbacks.onStatus(Status.SUCCESS);
        }

        /** Registers the callbacks if they are not yet, and tells them the connected nodes now. */
        @Override
        public void startListener(WearableCallbacks callbacks) throws RemoteException {
            synchronized (nodeListeners) {
                if (findNodeListener(callbacks) < 0) {
                    nodeListeners.add(callbacks);
                }
            }
            callbacks.onGetConnectedNodes(new GetConnectedNodesResponse(0, connectedNodes()));
        }

        /**
         * Exchanges the app's items with every connected node, and from then on sends each item the
         * app puts; answered once every node has sent its items (8 if one did not).
         */
        @Override
        public void startSync(WearableCallbacks callbacks) throws RemoteException {
            synchronized (syncing) {
                syncing.add(packageName);
            }
            linkWork.execute(() -> {
                boolean all = true;
                for (PeerLink link : openLinks()) {
                    all &= sync(link, packageName);
                }
                callbacks.onStatus(all ? Status.SUCCESS : new Status(8, "a node did not sync"));
            });
        }

        @Override
        public void stopSync(WearableCallbacks callbacks) throws RemoteException {
            synchronized (syncing) {
                syncing.remove(packageName);
            }
            callbacks.onStatus(Status.SUCCESS);
        }

        /** Connects every kept configuration that is enabled; answers the first failure, if any. */
        @Override
        public void init(WearableCallbacks callbacks) throws RemoteException {
            List<ConnectionConfiguration> kept;
            synchronized (links) {
                kept = new ArrayList<>(configs.values());
            }
            linkWork.execute(() -> {
                Status status = Status.SUCCESS;
                for (ConnectionConfiguration config : kept) {
                    Status linked = link(config);
                    status = status.isSuccess() ? linked : status;
                }
                callbacks.onStatus(status);
            });
        }

        /** Connections off (0: every link closed, none made) or on (enabled configurations connect). */
        @Override
        public void setMode(WearableCallbacks callbacks, int mode) throws RemoteException {
            WearableDataLayerService.this.mode = mode;
            if (mode == 0) {
                closeLinks();
                callbacks.onStatus(Status.SUCCESS);
            } else {
                init(callbacks);
            }
        }

        /** The log priority of the link events (connects, closes, messages). */
        @Override
        public void setDebugLevel(WearableCallbacks callbacks, int level) throws RemoteException {
            debugLevel = level;
            callbacks.onStatus(Status.SUCCESS);
        }

        /** Closes every link; the configurations stay for init. */
        @Override
        public void destroy(WearableCallbacks callbacks) throws RemoteException {
            closeLinks();
            callbacks.onStatus(Status.SUCCESS);
        }
    }
}
