/*
 * Sends info-window queries for a marker to a remote adapter through the held binder and unwraps
 * each reply with ObjectWrapper.unwrap.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.MarkerDelegate;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

final class InfoWindowAdapterProxy implements InfoWindowAdapter {
	
	private IBinder remote;
	
	InfoWindowAdapterProxy(IBinder remote){
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public IObjectWrapper getInfoContents(MarkerDelegate marker)
			throws RemoteException {
		Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.IInfoWindowAdapter");
            // A null marker is sent as a null binder.
            obtain.writeStrongBinder(marker != null ? marker.asBinder() : null);
            // getInfoContents is transaction 1 and getInfoWindow is transaction 2, the reverse of
            // the interface's declaration order; InfoWindowAdapterStub uses the same mapping.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            // The reply binder is read only after readException has confirmed a normal return.
            return ObjectWrapper.unwrap(obtain2.readStrongBinder());
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
	}

	@Override
	public IObjectWrapper getInfoWindow(MarkerDelegate marker)
			throws RemoteException {
		Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.IInfoWindowAdapter");
            obtain.writeStrongBinder(marker != null ? marker.asBinder() : null);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return ObjectWrapper.unwrap(obtain2.readStrongBinder());
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
	}

}
