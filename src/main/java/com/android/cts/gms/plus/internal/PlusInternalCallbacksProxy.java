package com.android.cts.gms.plus.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import com.android.cts.gms.plus.model.posts.Post;
import com.android.cts.gms.plus.model.posts.Settings;
import com.android.cts.gms.plus.service.v1whitelisted.models.MomentsFeed;
import com.android.cts.gms.plus.service.v1whitelisted.models.PeopleFeed;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity;

/**
 * Proxy of a remote IPlusInternalCallbacks; transaction codes match PlusInternalCallbacksStub.
 */
final class PlusInternalCallbacksProxy implements PlusInternalCallbacks {
    /**
     * Binder of the remote callbacks object. Every method transacts on it.
     */
    private final IBinder remote;

    PlusInternalCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onDataResult(int statusCode, Bundle resolutionBundle, Bundle dataBundle) throws RemoteException {
        // Both parcels come from the pool and are recycled in finally, including when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Must come first: the stub's enforceInterface reads it before any argument.
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
            data.writeInt(statusCode);
            // Presence flag 1 or 0 before each parcelable. The stub reads the flag and the object
            // in this same order.
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (dataBundle != null) {
                data.writeInt(1);
                dataBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1 must match the stub's case 1. Flags 0 makes the call synchronous, so it
            // blocks until the stub has replied.
            remote.transact(1, data, reply, 0);
            // Rethrows on this side an exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onConnectionEvent(int statusCode, Bundle resolutionBundle, Bundle dataBundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (dataBundle != null) {
                data.writeInt(1);
                dataBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 2 shares code 1's argument layout, and only the code tells the two apart.
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onFileResult(int statusCode, Bundle resolutionBundle, ParcelFileDescriptor descriptor) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (descriptor != null) {
                data.writeInt(1);
                // Written with flags 0, not PARCELABLE_WRITE_RETURN_VALUE, so the descriptor is
                // not closed here and the caller still owns it.
                descriptor.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onMomentsFeedLoaded(int statusCode, Bundle resolutionBundle, MomentsFeed feed) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (feed != null) {
                data.writeInt(1);
                feed.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Codes 4 to 7 and 9 all write status, flagged resolution bundle, then the flagged
            // payload.
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPeopleFeedLoaded(int statusCode, Bundle resolutionBundle, PeopleFeed feed) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (feed != null) {
                data.writeInt(1);
                feed.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPostLoaded(int statusCode, Bundle resolutionBundle, Post post) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (post != null) {
                data.writeInt(1);
                post.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onSettingsLoaded(int statusCode, Bundle resolutionBundle, Settings settings) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (settings != null) {
                data.writeInt(1);
                settings.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStringLoaded(int statusCode, Bundle resolutionBundle, String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Written without a flag. The stub's readString gives back null when null was written.
            data.writeString(value);
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onUpgradeAccountLoaded(int statusCode, Bundle resolutionBundle, UpgradeAccountEntity entity) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (entity != null) {
                data.writeInt(1);
                entity.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 9 is the last code the stub handles. A new method needs the next code on both
            // sides.
            remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
