package com.android.cts.gms.wearable.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wearable.Asset;
import com.android.cts.gms.wearable.ConnectionConfiguration;
import com.android.cts.gms.wearable.PutDataRequest;

/** Client side of the wearable service binder: writes each call in the stub's codes and order. */
final class WearableServiceProxy implements WearableService {
    /**
     * Must equal WearableClient.getServiceDescriptor(); each call below writes it first as the
     * interface token.
     */
    private static final String DESCRIPTOR = "com.android.cts.gms.wearable.internal.IWearableService";

    private final IBinder remote;

    WearableServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Returns the binder this proxy wraps.
        return remote;
    }

    /**
     * Code 2. Callback, then a 1/0 presence flag, then the configuration; connect() writes the
     * same layout under code 20.
     */
    @Override
    public void updateConnection(WearableCallbacks wearableCallbacks, ConnectionConfiguration connectionConfiguration) throws RemoteException {
        // Both parcels come from the pool and go back in the finally block even when transact or
        // readException throws.
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            // A null callback is written as a null binder, so the service gets no object to answer
            // on.
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            // The flag tells the reader whether a configuration follows; it must read the int
            // before unparcelling, or a null argument shifts every later field.
            if (connectionConfiguration != null) {
                parcel.writeInt(1);
                connectionConfiguration.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Flags 0 make a blocking two-way call; answers come back through the callback, not
            // through the reply.
            remote.transact(2, parcel, reply, 0);
            // The reply carries only the exception header; readException rethrows in this thread
            // an exception the service wrote there.
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 3; the callback is the only argument.
     */
    @Override
    public void registerListener(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(3, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 4; same layout as registerListener, only the code differs.
     */
    @Override
    public void unregisterListener(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(4, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 5; callback only.
     */
    @Override
    public void startListener(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(5, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 6. The request is written with flags 0 after a 1 flag; null is sent as a lone 0.
     */
    @Override
    public void putData(WearableCallbacks wearableCallbacks, PutDataRequest putDataRequest) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            if (putDataRequest != null) {
                parcel.writeInt(1);
                putDataRequest.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(6, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 7. The Uri goes after a presence flag, the same layout deleteData and getDataItem use.
     */
    @Override
    public void getFileDescriptor(WearableCallbacks wearableCallbacks, Uri uri) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            if (uri != null) {
                parcel.writeInt(1);
                uri.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(7, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 8; callback only. stopSync is code 14.
     */
    @Override
    public void startSync(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(8, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 9; same Uri layout as getFileDescriptor.
     */
    @Override
    public void deleteData(WearableCallbacks wearableCallbacks, Uri uri) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            if (uri != null) {
                parcel.writeInt(1);
                uri.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(9, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 11. No method here sends code 10, so the codes are not a contiguous run and each must
     * be kept as written.
     */
    @Override
    public void getDataItem(WearableCallbacks wearableCallbacks, Uri uri) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            if (uri != null) {
                parcel.writeInt(1);
                uri.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(11, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 12. Target, path and data in that order; null strings and a null array go out as the
     * parcel's own null markers, with no presence flag.
     */
    @Override
    public void sendMessage(WearableCallbacks wearableCallbacks, String target, String path, byte[] data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            parcel.writeString(target);
            parcel.writeString(path);
            parcel.writeByteArray(data);
            remote.transact(12, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 13; the asset follows a 1/0 presence flag.
     */
    @Override
    public void getAsset(WearableCallbacks wearableCallbacks, Asset asset) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            if (asset != null) {
                parcel.writeInt(1);
                asset.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(13, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 14; callback only.
     */
    @Override
    public void stopSync(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(14, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 15; callback only.
     */
    @Override
    public void getConnectedNodes(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(15, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 16. The request follows a 1/0 flag; WearableClient always passes a non-null one.
     */
    @Override
    public void addListener(WearableCallbacks wearableCallbacks, AddListenerRequest addListenerRequest) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            if (addListenerRequest != null) {
                parcel.writeInt(1);
                addListenerRequest.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(16, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 17; mirrors addListener's layout with a RemoveListenerRequest.
     */
    @Override
    public void removeListener(WearableCallbacks wearableCallbacks, RemoveListenerRequest removeListenerRequest) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            if (removeListenerRequest != null) {
                parcel.writeInt(1);
                removeListenerRequest.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(17, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 18; callback only.
     */
    @Override
    public void getLocalNode(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(18, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 19; callback only.
     */
    @Override
    public void getCapabilities(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(19, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 20; same layout as updateConnection, so only the code tells the two apart.
     */
    @Override
    public void connect(WearableCallbacks wearableCallbacks, ConnectionConfiguration connectionConfiguration) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            if (connectionConfiguration != null) {
                parcel.writeInt(1);
                connectionConfiguration.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(20, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 21; the path is one string with no presence flag.
     */
    @Override
    public void unregisterPath(WearableCallbacks wearableCallbacks, String path) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            parcel.writeString(path);
            remote.transact(21, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 22; callback only.
     */
    @Override
    public void init(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(22, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 23; one string, written as is.
     */
    @Override
    public void removeCapability(WearableCallbacks wearableCallbacks, String capability) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            parcel.writeString(capability);
            remote.transact(23, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 24; one string, written as is.
     */
    @Override
    public void removeChannel(WearableCallbacks wearableCallbacks, String channel) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            parcel.writeString(channel);
            remote.transact(24, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 25; callback only.
     */
    @Override
    public void getStorageInfo(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(25, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 26; callback only.
     */
    @Override
    public void getPeers(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(26, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 27; the notification follows a 1/0 presence flag.
     */
    @Override
    public void sendNotification(WearableCallbacks wearableCallbacks, AncsNotificationParcelable ancsNotificationParcelable) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            if (ancsNotificationParcelable != null) {
                parcel.writeInt(1);
                ancsNotificationParcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(27, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 28; the mode goes out as a raw int with no range check on this side.
     */
    @Override
    public void setMode(WearableCallbacks wearableCallbacks, int mode) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            parcel.writeInt(mode);
            remote.transact(28, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 29; the level goes out as a raw int, unchecked here.
     */
    @Override
    public void setDebugLevel(WearableCallbacks wearableCallbacks, int level) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            parcel.writeInt(level);
            remote.transact(29, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 30; callback only.
     */
    @Override
    public void destroy(WearableCallbacks wearableCallbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeStrongBinder(wearableCallbacks != null ? wearableCallbacks.asBinder() : null);
            remote.transact(30, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }
}
