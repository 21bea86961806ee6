/*
 * Declares the operations that a wearable service accepts across a binder. Each one takes a
 * WearableCallbacks as its first argument, and the outcome is delivered through those callbacks
 * rather than returned. Every method is void and may throw RemoteException. On the receiving side,
 * WearableServiceStub maps numbered transactions onto these methods; callers such as the send and
 * node-listing operations reach them through the client's getService.
 */
package com.android.cts.gms.wearable.internal;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wearable.Asset;
import com.android.cts.gms.wearable.ConnectionConfiguration;
import com.android.cts.gms.wearable.PutDataRequest;

public interface WearableService extends IInterface {

    void addListener(WearableCallbacks wearableCallbacks,
            AddListenerRequest addListenerRequest) throws RemoteException;

    /**
     * connect and updateConnection take the same configuration type; the stub dispatches them as
     * transactions 20 and 2.
     */
    void connect(WearableCallbacks wearableCallbacks,
            ConnectionConfiguration connectionConfiguration) throws RemoteException;

    /**
     * deleteData, getDataItem and getFileDescriptor all address an item by Uri. The Uri arrives as
     * null when the sender flagged it absent.
     */
    void deleteData(WearableCallbacks wearableCallbacks, Uri uri) throws RemoteException;

    void destroy(WearableCallbacks wearableCallbacks) throws RemoteException;

    void getAsset(WearableCallbacks wearableCallbacks, Asset asset) throws RemoteException;

    void getCapabilities(WearableCallbacks wearableCallbacks) throws RemoteException;

    /**
     * Replies through the callbacks; GetConnectedNodesOperation passes a NodeListCallback here.
     */
    void getConnectedNodes(WearableCallbacks wearableCallbacks) throws RemoteException;

    void getDataItem(WearableCallbacks wearableCallbacks, Uri uri) throws RemoteException;

    void getFileDescriptor(WearableCallbacks wearableCallbacks, Uri uri) throws RemoteException;

    void getLocalNode(WearableCallbacks wearableCallbacks) throws RemoteException;

    void getPeers(WearableCallbacks wearableCallbacks) throws RemoteException;

    void getStorageInfo(WearableCallbacks wearableCallbacks) throws RemoteException;

    void init(WearableCallbacks wearableCallbacks) throws RemoteException;

    void putData(WearableCallbacks wearableCallbacks, PutDataRequest putDataRequest)
            throws RemoteException;

    void registerListener(WearableCallbacks wearableCallbacks) throws RemoteException;

    void removeCapability(WearableCallbacks wearableCallbacks, String capability) throws RemoteException;

    void removeChannel(WearableCallbacks wearableCallbacks, String channel) throws RemoteException;

    void removeListener(WearableCallbacks wearableCallbacks,
            RemoveListenerRequest removeListenerRequest) throws RemoteException;

    /**
     * target and path are strings and data is a byte array. The stub reads them in that order for
     * transaction 12.
     */
    void sendMessage(WearableCallbacks wearableCallbacks, String target, String path, byte[] data)
            throws RemoteException;

    void sendNotification(WearableCallbacks wearableCallbacks,
            AncsNotificationParcelable ancsNotificationParcelable)
            throws RemoteException;

    /**
     * level here and mode below are plain ints that the stub passes through without any range
     * check (transactions 29 and 28).
     */
    void setDebugLevel(WearableCallbacks wearableCallbacks, int level) throws RemoteException;

    void setMode(WearableCallbacks wearableCallbacks, int mode) throws RemoteException;

    void startListener(WearableCallbacks wearableCallbacks) throws RemoteException;

    void startSync(WearableCallbacks wearableCallbacks) throws RemoteException;

    void stopSync(WearableCallbacks wearableCallbacks) throws RemoteException;

    void unregisterListener(WearableCallbacks wearableCallbacks) throws RemoteException;

    void unregisterPath(WearableCallbacks wearableCallbacks, String path) throws RemoteException;

    void updateConnection(WearableCallbacks wearableCallbacks,
            ConnectionConfiguration connectionConfiguration) throws RemoteException;
}
