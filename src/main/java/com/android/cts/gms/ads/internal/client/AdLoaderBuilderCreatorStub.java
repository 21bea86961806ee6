/*
 * Receives calls to the builder factory. onTransact checks the token, unpacks the four arguments
 * of code 1, and writes back the binder returned by the subclass's createAdLoaderBuilder. The
 * constructor attaches the interface, so a same-process caller's queryLocalInterface finds this
 * object directly.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.ads.internal.mediation.ipc.AdapterCreatorStub;
import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class AdLoaderBuilderCreatorStub extends Binder implements AdLoaderBuilderCreator {
    public AdLoaderBuilderCreatorStub() {
        attachInterface(this, "com.android.cts.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.ads.internal.client.IAdLoaderBuilderCreator");
                // Arguments are read in the order the caller wrote them: wrapper binder, string,
                // adapter creator binder, then int. Changing the order on only one side misreads
                // every later value.
                IBinder createAdLoaderBuilder = createAdLoaderBuilder(ObjectWrapper.asInterface(data.readStrongBinder()), data.readString(), AdapterCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                // The binder follows the no-exception marker, so the caller reads the exception
                // state before the result.
                reply.writeStrongBinder(createAdLoaderBuilder);
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.ads.internal.client.IAdLoaderBuilderCreator");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
