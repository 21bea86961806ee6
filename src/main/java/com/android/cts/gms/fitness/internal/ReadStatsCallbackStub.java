/*
 * Receiving side of IReadStatsCallback. asInterface returns the local ReadStatsCallback when the
 * binder has one registered, and otherwise wraps it in a ReadStatsCallbackProxy. onTransact
 * answers descriptor queries, decodes transaction 1 and calls the subclass's onDataStats.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataStatsResult;

public abstract class ReadStatsCallbackStub extends Binder implements ReadStatsCallback {
    public static ReadStatsCallback asInterface(IBinder ibinder){
        // Null in gives null out, so callers must check before use.
        if (ibinder == null) {
            return null;
        }
        // Returns null unless an object was registered under this descriptor in this process.
        IInterface iinterface = ibinder.queryLocalInterface("com.android.cts.gms.fitness.internal.IReadStatsCallback");
        if (iinterface != null && (iinterface instanceof ReadStatsCallback)) {
            return (ReadStatsCallback) iinterface;
        } else {
            return new ReadStatsCallbackProxy(ibinder);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException{
        boolean flag1 = true;
        switch(code){
        default:
            // Codes other than the two handled here go to Binder.onTransact, and its return value
            // is passed back.
            flag1 = super.onTransact(code, data, reply, flag);
            break;
        case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.android.cts.gms.fitness.internal.IReadStatsCallback");
            break;

        case 1: 
            // Rejects a call whose interface token is not IReadStatsCallback by throwing.
            data.enforceInterface("com.android.cts.gms.fitness.internal.IReadStatsCallback");
            DataStatsResult datastatsresult = null;
            // The presence flag written by the proxy decides whether a DataStatsResult is read or
            // null is passed on.
            if(data.readInt() != 0){
                datastatsresult = (DataStatsResult)DataStatsResult.CREATOR.createFromParcel(data);
            }
            onDataStats(datastatsresult);
            // Reports success to the proxy, whose readException then returns normally.
            reply.writeNoException();
            break;
        }

        return flag1;
    }
}
