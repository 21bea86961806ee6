/*
 * Receiving side of ISyncInfoCallback. asInterface returns the local SyncInfoCallback when this
 * process attached one under the descriptor, and a SyncInfoCallbackProxy otherwise. onTransact
 * answers the descriptor query, decodes transaction 1 and calls the subclass's onSyncInfo.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.SyncInfoResult;

public abstract class SyncInfoCallbackStub extends Binder implements SyncInfoCallback {
    public static SyncInfoCallback asInterface(IBinder ibinder){
        // A null binder gives a null callback.
        if (ibinder == null) {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.android.cts.gms.fitness.internal.ISyncInfoCallback");
        // The instanceof check keeps a different interface under this descriptor from being cast.
        if (iinterface != null && (iinterface instanceof SyncInfoCallback)) {
            return (SyncInfoCallback) iinterface;
        } else {
            return new SyncInfoCallbackProxy(ibinder);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException{
        boolean flag1 = true;
        switch(code){
        default:
            // Codes other than the two below are left to Binder.onTransact, whose return value is
            // passed back.
            flag1 = super.onTransact(code, data, reply, flag);
            break;
        
        case INTERFACE_TRANSACTION:
            reply.writeString("com.android.cts.gms.fitness.internal.ISyncInfoCallback");
            break;

        case 1: 
            // Throws if the caller's interface token differs.
            data.enforceInterface("com.android.cts.gms.fitness.internal.ISyncInfoCallback");
            SyncInfoResult syncinforesult = null;
            // Reads the proxy's presence flag: non-zero means a parcelled SyncInfoResult follows,
            // and 0 leaves it null.
            if(data.readInt() != 0){
                syncinforesult = (SyncInfoResult)SyncInfoResult.CREATOR.createFromParcel(data);
            }
            onSyncInfo(syncinforesult);
            // Sent only when onSyncInfo returns without throwing.
            reply.writeNoException();
            break;
        }

        return flag1;
    }
}
