package com.android.cts.gms.nearby.connection.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.nearby.connection.AppMetadata;

/**
 * Sends callback calls to a client in another process, writing each argument in the order that
 * NearbyConnectionCallbacksStub reads it.
 */
final class NearbyConnectionCallbacksProxy implements NearbyConnectionCallbacks {
    /**
     * Written first in every call. It must match the descriptor that the stub enforces, or the
     * stub rejects the call.
     */
    private static final String DESCRIPTOR =
            "com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks";
    private final IBinder remote;

    NearbyConnectionCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Every call's data starts with the interface token, and the arguments follow in the order the
     * stub reads them.
     */
    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * Flag 0 makes this a blocking call. readException rethrows an exception the other side wrote
     * into the reply. Both parcels are recycled even on failure, so data must not be used after
     * this call.
     */
    private void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private void sendString(int code, String value) throws RemoteException {
        Parcel data = begin();
        data.writeString(value);
        send(code, data);
    }

    private void sendInt(int code, int value) throws RemoteException {
        Parcel data = begin();
        data.writeInt(value);
        send(code, data);
    }

    /**
     * The codes 1001 to 1014 pick the method. The stub must map the same numbers to the same
     * methods.
     */
    @Override
    public void onEndpointFound(String endpointId, String endpointInfo, String serviceId, byte[] bytes)
            throws RemoteException {
        Parcel data = begin();
        data.writeString(endpointId);
        data.writeString(endpointInfo);
        data.writeString(serviceId);
        // A null array is written as length -1 and is read back as null.
        data.writeByteArray(bytes);
        send(1001, data);
    }

    @Override
    public void onConnectionInitiated(String endpointId, String endpointName, String serviceId,
            String token) throws RemoteException {
        Parcel data = begin();
        data.writeString(endpointId);
        data.writeString(endpointName);
        data.writeString(serviceId);
        data.writeString(token);
        send(1002, data);
    }

    @Override
    public void onEndpointLost(String endpointId) throws RemoteException {
        sendString(1003, endpointId);
    }

    @Override
    public void onConnectionRequested(String endpointId, String deviceId, String endpointName,
            String serviceId, AppMetadata appMetadata) throws RemoteException {
        Parcel data = begin();
        data.writeString(endpointId);
        data.writeString(deviceId);
        data.writeString(endpointName);
        data.writeString(serviceId);
        // The 1 or 0 flag lets a null metadata cross. The stub must read this flag before it tries
        // to read any metadata fields.
        if (appMetadata != null) {
            data.writeInt(1);
            appMetadata.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        send(1004, data);
    }

    @Override
    public void onConnectionClosed(String endpointId) throws RemoteException {
        sendString(1005, endpointId);
    }

    @Override
    public void onBytesReceived(String endpointId, int status, byte[] payload) throws RemoteException {
        Parcel data = begin();
        data.writeString(endpointId);
        data.writeInt(status);
        data.writeByteArray(payload);
        send(1006, data);
    }

    @Override
    public void onBytesSent(String endpointId, byte[] payload, boolean success) throws RemoteException {
        Parcel data = begin();
        data.writeString(endpointId);
        data.writeByteArray(payload);
        // The boolean travels as the int 1 or 0.
        data.writeInt(success ? 1 : 0);
        send(1007, data);
    }

    @Override
    public void onEndpointRemoved(String endpointId) throws RemoteException {
        sendString(1008, endpointId);
    }

    @Override
    public void onEndpointEvent(int eventType, String serviceId) throws RemoteException {
        Parcel data = begin();
        // Here the int comes before the string, unlike the calls above. The stub has to read it in
        // this order.
        data.writeInt(eventType);
        data.writeString(serviceId);
        send(1009, data);
    }

    @Override
    public void onStatusChanged(int statusCode) throws RemoteException {
        sendInt(1010, statusCode);
    }

    @Override
    public void onCancelled(int statusCode) throws RemoteException {
        sendInt(1011, statusCode);
    }

    @Override
    public void onPayloadFailed(int statusCode) throws RemoteException {
        sendInt(1012, statusCode);
    }

    @Override
    public void onCommandDone(int statusCode) throws RemoteException {
        sendInt(1013, statusCode);
    }

    @Override
    public void onCompleted(int statusCode) throws RemoteException {
        sendInt(1014, statusCode);
    }
}
