/*
 * Service-side base for IContentProvider: subclasses implement isAvailable and getSharedContents,
 * and onTransact decodes incoming codes 1 and 2, calls them and writes results in the form
 * ContentProviderProxy reads. asInterface picks between a local object and a proxy for a given
 * binder.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class ContentProviderStub extends Binder implements IContentProvider {
    public static IContentProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.nearby.sharing.internal.IContentProvider");
        // A local object implementing IContentProvider is returned as is; any other binder,
        // including one whose local interface has another type, is wrapped in a
        // ContentProviderProxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IContentProvider)) ? new ContentProviderProxy(iBinder) : (IContentProvider) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                parcel.enforceInterface("com.android.cts.gms.nearby.sharing.internal.IContentProvider");
                boolean isAvailable = isAvailable();
                parcel2.writeNoException();
                // Encoded as 1 or 0; the proxy treats any nonzero int as true.
                parcel2.writeInt(isAvailable ? 1 : 0);
                return true;
            case 2:
                parcel.enforceInterface("com.android.cts.gms.nearby.sharing.internal.IContentProvider");
                List sharedContents = getSharedContents();
                parcel2.writeNoException();
                // Pairs with createTypedArrayList on the proxy side.
                parcel2.writeTypedList(sharedContents);
                return true;
            // Answers with the descriptor string.
            case INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.nearby.sharing.internal.IContentProvider");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
