/*
 * Receiving side of IReadRawCallback. asInterface turns a binder into a ReadRawCallback, using the
 * local object when the binder offers one and a ReadRawCallbackProxy otherwise. onTransact decodes
 * transaction 1 and calls onReadRawResult, which subclasses supply.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.ReadRawResult;

public abstract class ReadRawCallbackStub extends Binder implements ReadRawCallback {
    public static ReadRawCallback asInterface(IBinder ibinder){
        // A null binder yields a null callback instead of a proxy around null.
        if (ibinder == null) {
            return null;
        }
        // A local match lets calls skip parcelling; the instanceof check keeps an unrelated
        // interface under this descriptor from being cast.
        IInterface iinterface = ibinder.queryLocalInterface("com.android.cts.gms.fitness.internal.IReadRawCallback");
        if(iinterface != null && (iinterface instanceof ReadRawCallback)){
            return (ReadRawCallback)iinterface;
        }else{
            return new ReadRawCallbackProxy(ibinder);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException{
        boolean flag1 = true;
        switch(code){
        default:
            // Unknown transaction codes fall through to Binder's own handling, whose return value
            // is passed back unchanged.
            flag1 = super.onTransact(code, data, reply, flag);
            break;

        case INTERFACE_TRANSACTION: 
            // Answers the descriptor query so the caller can check which interface this binder
            // serves.
            reply.writeString("com.android.cts.gms.fitness.internal.IReadRawCallback");
            break;

        case 1: 
            // Throws if the caller's interface token differs from this descriptor.
            data.enforceInterface("com.android.cts.gms.fitness.internal.IReadRawCallback");
            ReadRawResult readrawresult;
            // Mirrors the proxy's encoding: a non-zero int means a parcelled ReadRawResult
            // follows, and 0 means null.
            if(data.readInt() != 0){
                readrawresult = (ReadRawResult)ReadRawResult.CREATOR.createFromParcel(data);
            }else{
                readrawresult = null;
            }
            onReadRawResult(readrawresult);
            // Written only after onReadRawResult returns, so the proxy's readException sees
            // success.
            reply.writeNoException();
            break;
        }
        return flag1;
    }
}
