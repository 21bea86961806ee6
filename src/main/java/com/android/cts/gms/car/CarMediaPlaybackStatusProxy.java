package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calling side of CarMediaPlaybackStatus, in the codes and order CarMediaPlaybackStatusStub reads. */
final class CarMediaPlaybackStatusProxy implements CarMediaPlaybackStatus {
    private static final String DESCRIPTOR = "com.android.cts.gms.car.ICarMediaPlaybackStatus";
    private final IBinder remote;

    CarMediaPlaybackStatusProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void updatePlaybackState(CarMediaPlaybackListener listener, int state, String text, int value,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag) throws RemoteException {
        Parcel data = start(listener);
        // The field order must match what CarMediaPlaybackStatusStub reads. Each boolean goes as
        // an int, 1 or 0.
        data.writeInt(state);
        data.writeString(text);
        data.writeInt(value);
        data.writeInt(firstFlag ? 1 : 0);
        data.writeInt(secondFlag ? 1 : 0);
        data.writeInt(thirdFlag ? 1 : 0);
        // Code 1 stands for updatePlaybackState. Renumbering any of codes 1 to 4 breaks the
        // receiver.
        call(1, data);
    }

    @Override
    public void updateMetadata(CarMediaPlaybackListener listener, String firstText, String secondText,
            String thirdText, byte[] imageData, String fourthText, int firstValue, int secondValue)
            throws RemoteException {
        Parcel data = start(listener);
        data.writeString(firstText);
        data.writeString(secondText);
        data.writeString(thirdText);
        // The image bytes sit between the third and fourth strings. Moving them shifts every field
        // the reader takes after them.
        data.writeByteArray(imageData);
        data.writeString(fourthText);
        data.writeInt(firstValue);
        data.writeInt(secondValue);
        call(2, data);
    }

    @Override
    public boolean addListener(CarMediaPlaybackListener listener) throws RemoteException {
        // Gives false when the reply's int is 0 or when the reply carries nothing after its
        // header.
        return call(3, start(listener)) != 0;
    }

    @Override
    public boolean removeListener(CarMediaPlaybackListener listener) throws RemoteException {
        return call(4, start(listener)) != 0;
    }

    /**
     * The interface token must come first, because the receiver checks it before reading anything.
     * A null listener is sent as a null binder.
     */
    private static Parcel start(CarMediaPlaybackListener listener) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(listener != null ? listener.asBinder() : null);
        return data;
    }

    /** Sends the call; answers the int that follows the reply's header, 0 when there is none. */
    private int call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            // Checking dataAvail lets a reply that holds only the exception header answer 0
            // instead of reading past its end.
            return reply.dataAvail() > 0 ? reply.readInt() : 0;
        } finally {
            // Both parcels are recycled even when transact or readException throws. Callers must
            // not touch data after call.
            reply.recycle();
            data.recycle();
        }
    }
}
