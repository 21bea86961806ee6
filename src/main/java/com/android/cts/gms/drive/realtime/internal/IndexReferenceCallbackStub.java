/*
 * Receiving side of IIndexReferenceCallback: onTransact unpacks each incoming transaction by code
 * and calls the abstract callback methods that a subclass implements. Code 1 carries an optional
 * ParcelableIndexReference and code 2 an optional Status.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;

public abstract class IndexReferenceCallbackStub extends Binder implements IIndexReferenceCallback {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ParcelableIndexReference _arg0 = null;
        Status status;
        switch (code) {
            case 1:
                // enforceInterface checks that the sender wrote this descriptor first, so a parcel
                // built for another interface fails here instead of being misread.
                data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IIndexReferenceCallback");
                // A zero marker means the sender passed null, and _arg0 then stays null.
                if (data.readInt() != 0) {
                    _arg0 = (ParcelableIndexReference) ParcelableIndexReference.CREATOR.createFromParcel(data);
                }
                onIndexReference(_arg0);
                // Writing no exception tells the caller the call succeeded before it reads
                // anything further from the reply.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.drive.realtime.internal.IIndexReferenceCallback");
                if (data.readInt() != 0) {
                    status = StatusCreator.createStatus(data);
                } else {
                    status = null;
                }
                onStatus(status);
                reply.writeNoException();
                return true;
            // Answers a descriptor query with the descriptor string and reads no data.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.drive.realtime.internal.IIndexReferenceCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
