/*
 * Service-side base for NearbySharingService: it registers itself as the local interface, and
 * onTransact decodes a ProvideContentRequest for code 1 or a StopProvidingContentRequest for code
 * 2 and hands it to the subclass.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NearbySharingServiceStub extends Binder implements NearbySharingService {
    public NearbySharingServiceStub() {
        // Lets queryLocalInterface with this descriptor return this object to callers in the same
        // process.
        attachInterface(this, "com.android.cts.gms.nearby.sharing.internal.INearbySharingService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        StopProvidingContentRequest stopProvidingContentRequest = null;
        ProvideContentRequest provideContentRequest;
        switch (i) {
            case 1:
                parcel.enforceInterface("com.android.cts.gms.nearby.sharing.internal.INearbySharingService");
                // A nonzero int means a request follows; zero passes null to provideContent.
                if (parcel.readInt() != 0) {
                    provideContentRequest = (ProvideContentRequest) ProvideContentRequest.CREATOR.createFromParcel(parcel);
                } else {
                    provideContentRequest = null;
                }
                provideContent(provideContentRequest);
                // Nothing is written to the reply parcel for either request, not even
                // writeNoException.
                return true;
            case 2:
                parcel.enforceInterface("com.android.cts.gms.nearby.sharing.internal.INearbySharingService");
                // Same presence flag as code 1; a zero flag leaves stopProvidingContentRequest
                // null.
                if (parcel.readInt() != 0) {
                    stopProvidingContentRequest = (StopProvidingContentRequest) StopProvidingContentRequest.CREATOR.createFromParcel(parcel);
                }
                stopProvidingContent(stopProvidingContentRequest);
                return true;
            case INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.nearby.sharing.internal.INearbySharingService");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
