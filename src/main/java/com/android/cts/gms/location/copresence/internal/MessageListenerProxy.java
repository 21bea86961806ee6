package com.android.cts.gms.location.copresence.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.location.copresence.SubscribedMessage;

import java.util.List;

/**
 * Calls an IMessageListener in another process; the codes match MessageListenerStub.
 */
final class MessageListenerProxy implements IMessageListener {
    private static final String DESCRIPTOR = "com.android.cts.gms.location.copresence.internal.IMessageListener";
    private final IBinder remote;

    MessageListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private void call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call that waits for the reply.
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact throws, so callers must not touch data
            // after call.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onMessagesReceived(List<SubscribedMessage> messages) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeTypedList(messages);
        // Codes 2, 3 and 4 must match the ones MessageListenerStub dispatches on.
        call(2, data);
    }

    @Override
    public void onStatusChanged(int statusCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(statusCode);
        call(3, data);
    }

    @Override
    public void onMessageReceived(SubscribedMessage message) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // The 1 or 0 marker tells the receiver whether a message follows, so a null message can be
        // sent.
        if (message != null) {
            data.writeInt(1);
            message.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        call(4, data);
    }
}
