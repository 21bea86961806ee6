/*
 * Receiving side of the HeaderViewCreator binder interface. Code 1 reads a binder, turns it into
 * an IObjectWrapper, calls createHolder and writes the holder's binder to the reply. Descriptor
 * queries are answered directly, and other codes go to Binder.
 */
package com.android.cts.gms.smart_profile;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class HeaderViewCreatorStub extends Binder implements HeaderViewCreator {
    public HeaderViewCreatorStub() {
        attachInterface(this, "com.android.cts.gms.smart_profile.IHeaderViewCreator");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean droidGuardResponse;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.smart_profile.IHeaderViewCreator");
                // The incoming binder is turned into a wrapper by ObjectWrapper.asInterface before
                // createHolder sees it.
                HeaderViewHolder holder = this.createHolder(ObjectWrapper.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                // asBinder is called without a null check, so createHolder has to return a holder
                // here.
                reply.writeStrongBinder(holder.asBinder());
                droidGuardResponse = true;
                break;

            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.smart_profile.IHeaderViewCreator");
                droidGuardResponse = true;
                break;

            default:
                droidGuardResponse = super.onTransact(code, data, reply, flags);
        }

        return droidGuardResponse;
    }
}
