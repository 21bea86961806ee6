package com.android.cts.gms.update;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of ISystemUpdateService; codes 2 to 7 match the stub.
 */
final class SystemUpdateServiceProxy implements SystemUpdateServiceInterface {
    private static final String DESCRIPTOR = "com.android.cts.gms.update.ISystemUpdateService";
    private final IBinder remote;

    SystemUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends the call and returns the reply, positioned after its exception header. */
    private Parcel call(int code) throws RemoteException {
        // On success the caller owns the returned reply and must recycle it; data is always
        // recycled here.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must match the descriptor the stub checks, or the stub refuses the call.
            data.writeInterfaceToken(DESCRIPTOR);
            // Flags 0 make a two-way call that blocks until the reply is written.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the service wrote into the reply, so service failures reach
            // the caller.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // No caller receives the reply on failure, so it is recycled here.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public int getState() throws RemoteException {
        Parcel reply = call(2);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public long getRetryTime() throws RemoteException {
        Parcel reply = call(3);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int getProgress() throws RemoteException {
        Parcel reply = call(4);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void cancel() throws RemoteException {
        // Void calls still go through call(), so a service exception is thrown here too.
        call(5).recycle();
    }

    @Override
    public void start() throws RemoteException {
        call(6).recycle();
    }

    @Override
    public int getErrorCode() throws RemoteException {
        Parcel reply = call(7);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }
}
