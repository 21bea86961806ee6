/*
 * Receiving side of the callbacks interface. A subclass supplies the three deliver methods, and
 * this Binder unpacks incoming transactions into calls on them. asInterface turns a binder read
 * from a request into a callbacks object, and onTransact decodes parcels in the order
 * IMEUpdatesCallbacksProxy writes them.
 */
package com.android.cts.gms.search.ime.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.ime.GetContextualIMEUpdatesCall$Response;
import com.android.cts.gms.search.ime.GetContextualIMEUpdatesResponseCreator;
import com.android.cts.gms.search.ime.GetCorpusHandlesRegisteredForIMECall$Response;
import com.android.cts.gms.search.ime.GetCorpusHandlesRegisteredForIMEResponseCreator;
import com.android.cts.gms.search.ime.GetIMEUpdatesCall$Response;
import com.android.cts.gms.search.ime.GetIMEUpdatesResponseCreator;

public abstract class IMEUpdatesCallbacksStub extends Binder implements IMEUpdatesCallbacks {
    /**
     * Returns null for a null binder. It returns the local object when queryLocalInterface yields
     * an IMEUpdatesCallbacks, and otherwise wraps the binder in a new proxy.
     */
    public static IMEUpdatesCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.search.ime.internal.IIMEUpdatesCallbacks");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IMEUpdatesCallbacks)) ? new IMEUpdatesCallbacksProxy(iBinder) : (IMEUpdatesCallbacks) queryLocalInterface;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        GetCorpusHandlesRegisteredForIMECall$Response getCorpusHandlesRegisteredForIMECall$Response = null;
        switch (i) {
            case 2:
                parcel.enforceInterface("com.android.cts.gms.search.ime.internal.IIMEUpdatesCallbacks");
                // A nonzero flag means a response body follows. With 0, nothing more is read and
                // null is delivered.
                if (parcel.readInt() != 0) {
                    getCorpusHandlesRegisteredForIMECall$Response = GetCorpusHandlesRegisteredForIMEResponseCreator.readResponse(parcel);
                }
                deliverCorpusHandles(getCorpusHandlesRegisteredForIMECall$Response);
                // No reply is written, because the proxy sends codes 2 to 4 one-way with a null
                // reply parcel.
                return true;
            case 3:
                parcel.enforceInterface("com.android.cts.gms.search.ime.internal.IIMEUpdatesCallbacks");
                deliverIMEUpdates(parcel.readInt() != 0 ? GetIMEUpdatesResponseCreator.readResponse(parcel) : null);
                return true;
            case 4:
                parcel.enforceInterface("com.android.cts.gms.search.ime.internal.IIMEUpdatesCallbacks");
                deliverContextualIMEUpdates(parcel.readInt() != 0 ? GetContextualIMEUpdatesResponseCreator.readResponse(parcel) : null);
                return true;
            // Answers descriptor queries with the same string the proxy writes as its token.
            case INTERFACE_TRANSACTION: // IBinder.INTERFACE_TRANSACTION
                parcel2.writeString("com.android.cts.gms.search.ime.internal.IIMEUpdatesCallbacks");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
