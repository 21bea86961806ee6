/*
 * Declares the five event callbacks sent across Binder: data changes, received messages,
 * notifications, and peers connecting or disconnecting. WearableListenerStub decodes these calls
 * from transaction codes 1 to 5.
 */
package com.android.cts.gms.wearable.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface WearableListener extends IInterface {

    void onDataChanged(com.android.cts.gms.common.data.DataHolder dataHolder) throws RemoteException;

    void onMessageReceived(com.android.cts.gms.wearable.internal.MessageEventParcelable messageEventParcelable) throws RemoteException;

    void onNotificationReceived(com.android.cts.gms.wearable.internal.AncsNotificationParcelable ancsNotificationParcelable) throws RemoteException;

    void onPeerConnected(com.android.cts.gms.wearable.internal.NodeParcelable nodeParcelable) throws RemoteException;

    void onPeerDisconnected(com.android.cts.gms.wearable.internal.NodeParcelable nodeParcelable) throws RemoteException;
}
