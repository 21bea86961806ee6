/*
 * Binder base for the IME updates service, which IMEUpdatesServiceImpl extends with the request
 * handling. onTransact checks the interface token, then reads the optional request and the
 * caller's callbacks binder in that order. It calls the matching request method and writes an
 * empty success reply. Codes 2, 3 and 4 select corpus handles, IME updates and contextual updates.
 */
package com.android.cts.gms.search.ime.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.ime.GetContextualIMEUpdatesCall$Request;
import com.android.cts.gms.search.ime.GetContextualIMEUpdatesRequestCreator;
import com.android.cts.gms.search.ime.GetCorpusHandlesRegisteredForIMECall$Request;
import com.android.cts.gms.search.ime.GetCorpusHandlesRegisteredForIMERequestCreator;
import com.android.cts.gms.search.ime.GetIMEUpdatesCall$Request;
import com.android.cts.gms.search.ime.GetIMEUpdatesRequestCreator;

public abstract class IMEUpdatesServiceStub extends Binder implements IMEUpdatesService {
    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    public IMEUpdatesServiceStub() {
        // Registering this descriptor lets queryLocalInterface return this object to callers in
        // the same process, without Parcel marshalling.
        attachInterface(this, "com.android.cts.gms.search.ime.internal.IIMEUpdatesService");
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        GetIMEUpdatesCall$Request getIMEUpdatesCall$Request = null;
        switch (i) {
            case 2:
                parcel.enforceInterface("com.android.cts.gms.search.ime.internal.IIMEUpdatesService");
                // The request must be read before the callbacks binder, because the reads have to
                // follow the order in which the sender wrote the values.
                requestCorpusHandlesRegisteredForIME(parcel.readInt() != 0 ? GetCorpusHandlesRegisteredForIMERequestCreator.readRequest(parcel) : null, IMEUpdatesCallbacksStub.asInterface(parcel.readStrongBinder()));
                // The reply only reports that the request method returned without throwing. The
                // response itself arrives later through the callbacks object.
                parcel2.writeNoException();
                return true;
            case 3:
                parcel.enforceInterface("com.android.cts.gms.search.ime.internal.IIMEUpdatesService");
                if (parcel.readInt() != 0) {
                    getIMEUpdatesCall$Request = GetIMEUpdatesRequestCreator.readRequest(parcel);
                }
                requestIMEUpdates(getIMEUpdatesCall$Request, IMEUpdatesCallbacksStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 4:
                parcel.enforceInterface("com.android.cts.gms.search.ime.internal.IIMEUpdatesService");
                requestContextualIMEUpdates(parcel.readInt() != 0 ? GetContextualIMEUpdatesRequestCreator.readRequest(parcel) : null, IMEUpdatesCallbacksStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case INTERFACE_TRANSACTION: // IBinder.INTERFACE_TRANSACTION
                // Answers descriptor queries with the service descriptor, which differs from the
                // callbacks descriptor.
                parcel2.writeString("com.android.cts.gms.search.ime.internal.IIMEUpdatesService");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
