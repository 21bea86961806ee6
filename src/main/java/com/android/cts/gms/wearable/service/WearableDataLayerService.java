package com.android.cts.gms.wearable.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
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
import com.android.cts.gms.wearable.internal.GetLocalNodeResponse;
import com.android.cts.gms.wearable.internal.NodeParcelable;
import com.android.cts.gms.wearable.internal.PackageStorageInfo;
import com.android.cts.gms.wearable.internal.PutDataResponse;
import com.android.cts.gms.wearable.internal.RemoveListenerRequest;
import com.android.cts.gms.wearable.internal.SendMessageResponse;
import com.android.cts.gms.wearable.internal.StorageInfoResponse;
import com.android.cts.gms.wearable.internal.WearableCallbacks;
import com.android.cts.gms.wearable.internal.WearableListener;
import com.android.cts.gms.wearable.internal.WearableServiceStub;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The wearable data layer on this device: the client's broker (action BIND) hands out a binder per
 * calling app. Data items are kept per app under wear://<local node>/<path>; the storage screen
 * counts their bytes per app. No wear device is paired here (a device is not rebuilt), so no node
 * is connected and a message to any node fails with TARGET_NODE_NOT_CONNECTED.
 */
public class WearableDataLayerService extends Service {
    static final int SERVICE_ID = 14;

    /** This device's node id, made once per process. */
    static final String LOCAL_NODE_ID = UUID.randomUUID().toString().substring(0, 8);

    /** Data items by app, then by item URI, in the order they were put. */
    final Map<String, Map<Uri, DataItemParcelable>> items = new LinkedHashMap<>();
    final List<WearableListener> listeners = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        PeerPreferences.open(this);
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
            DataItemParcelable item = new DataItemParcelable(uri, request.assets, request.data);
            synchronized (items) {
                Map<Uri, DataItemParcelable> own = items.get(packageName);
                if (own == null) {
                    own = new LinkedHashMap<>();
                    items.put(packageName, own);
                }
                own.put(uri, item);
            }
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
            int deleted = 0;
            synchronized (items) {
                Map<Uri, DataItemParcelable> own = items.get(packageName);
                if (own != null) {
                    String prefix = uri.toString();
                    for (Iterator<Uri> it = own.keySet().iterator(); it.hasNext(); ) {
                        String key = it.next().toString();
                        if (key.equals(prefix) || (prefix.endsWith("/") && key.startsWith(prefix))) {
                            it.remove();
                            deleted++;
                        }
                    }
                }
            }
            callbacks.onDeleteDataItems(new DeleteDataItemsResponse(0, deleted));
        }

        @Override
        public void getLocalNode(WearableCallbacks callbacks) throws RemoteException {
            callbacks.onGetLocalNode(new GetLocalNodeResponse(0, new NodeParcelable(LOCAL_NODE_ID, Build.MODEL)));
        }

        @Override
        public void getConnectedNodes(WearableCallbacks callbacks) throws RemoteException {
            callbacks.onGetConnectedNodes(new GetConnectedNodesResponse(0, new ArrayList<NodeParcelable>()));
        }

        @Override
        public void getPeers(WearableCallbacks callbacks) throws RemoteException {
            getConnectedNodes(callbacks);
        }

        @Override
        public void sendMessage(WearableCallbacks callbacks, String target, String path, byte[] data)
                throws RemoteException {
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
                listeners.remove(index);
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

        /** Calls that need a paired device or assets kept in files, which this data layer has not. */
        private void unsupported(WearableCallbacks callbacks) throws RemoteException {
            callbacks.onStatus(new Status(8, "not supported without a paired device"));
        }

        @Override
        public void connect(WearableCallbacks callbacks, ConnectionConfiguration configuration) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void updateConnection(WearableCallbacks callbacks, ConnectionConfiguration configuration)
                throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void getAsset(WearableCallbacks callbacks, Asset asset) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void getFileDescriptor(WearableCallbacks callbacks, Uri uri) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void sendNotification(WearableCallbacks callbacks, AncsNotificationParcelable notification)
                throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void getCapabilities(WearableCallbacks callbacks) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void removeCapability(WearableCallbacks callbacks, String capability) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void removeChannel(WearableCallbacks callbacks, String channel) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void unregisterPath(WearableCallbacks callbacks, String path) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void registerListener(WearableCallbacks callbacks) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void unregisterListener(WearableCallbacks callbacks) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void startListener(WearableCallbacks callbacks) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void startSync(WearableCallbacks callbacks) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void stopSync(WearableCallbacks callbacks) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void init(WearableCallbacks callbacks) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void setMode(WearableCallbacks callbacks, int mode) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void setDebugLevel(WearableCallbacks callbacks, int level) throws RemoteException {
            unsupported(callbacks);
        }

        @Override
        public void destroy(WearableCallbacks callbacks) throws RemoteException {
            unsupported(callbacks);
        }
    }
}
