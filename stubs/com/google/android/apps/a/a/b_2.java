package com.google.android.apps.a.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the photos app's service binder helper: gives PhotosClient the app's interface for
 * a bound binder (the local one, or a proxy that sends each call with its code from a_2).
 */
public final class b_2 {
    static final String DESCRIPTOR = "com.google.android.apps.photos.service.IPhotosService";

    private b_2() {
    }

    public static a_2 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof a_2) {
            return (a_2) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy implements a_2 {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private Parcel call(int code) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } finally {
                data.recycle();
            }
        }

        @Override
        public boolean a() throws RemoteException {
            Parcel reply = call(1);
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public String b() throws RemoteException {
            Parcel reply = call(2);
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public List d() throws RemoteException {
            Parcel reply = call(4);
            try {
                return reply.createTypedArrayList(Bundle.CREATOR);
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void e() throws RemoteException {
            call(5).recycle();
        }
    }
}
