package com.android.cts.gms.drive.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of IEventCallback; codes and argument order match its stub.
 */
final class EventCallbackProxy implements EventCallback {
    private final IBinder remote;

    EventCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onEvent(OnEventResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The leading 1 or 0 tells the stub whether a response follows. The stub reads this
            // flag before the CREATOR, so both sides must keep this order.
            data.writeInterfaceToken(EventCallbackStub.DESCRIPTOR);
            if (response != null) {
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1 is onEvent in the stub's switch. Flags 0 makes this call wait for the reply.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
