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
 * Binder stub of IPlusInternalCallbacks, the results of the plus internal service; codes follow the result callbacks' order.
 */
public abstract class PlusInternalCallbacksStub extends Binder implements PlusInternalCallbacks {
    public PlusInternalCallbacksStub() {
        attachInterface(this, "com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
    }

    /** The local object in this process, else a proxy that transacts with the binder. */
    public static PlusInternalCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
        if (local instanceof PlusInternalCallbacks) {
            return (PlusInternalCallbacks) local;
        }
        return new PlusInternalCallbacksProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Bundle dataBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onDataResult(statusCode, resolutionBundle, dataBundle);
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Bundle dataBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onConnectionEvent(statusCode, resolutionBundle, dataBundle);
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                ParcelFileDescriptor descriptor = data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null;
                onFileResult(statusCode, resolutionBundle, descriptor);
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                MomentsFeed feed = data.readInt() != 0 ? (MomentsFeed) MomentsFeed.CREATOR.createFromParcel(data) : null;
                onMomentsFeedLoaded(statusCode, resolutionBundle, feed);
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                PeopleFeed feed = data.readInt() != 0 ? (PeopleFeed) PeopleFeed.CREATOR.createFromParcel(data) : null;
                onPeopleFeedLoaded(statusCode, resolutionBundle, feed);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Post post = data.readInt() != 0 ? (Post) Post.CREATOR.createFromParcel(data) : null;
                onPostLoaded(statusCode, resolutionBundle, post);
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Settings settings = data.readInt() != 0 ? Settings.CREATOR.createFromParcel(data) : null;
                onSettingsLoaded(statusCode, resolutionBundle, settings);
                reply.writeNoException();
                return true;
            }
            case 8: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                String value = data.readString();
                onStringLoaded(statusCode, resolutionBundle, value);
                reply.writeNoException();
                return true;
            }
            case 9: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                UpgradeAccountEntity entity = data.readInt() != 0 ? (UpgradeAccountEntity) UpgradeAccountEntity.CREATOR.createFromParcel(data) : null;
                onUpgradeAccountLoaded(statusCode, resolutionBundle, entity);
                reply.writeNoException();
                return true;
            }
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.plus.internal.IPlusInternalCallbacks");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
