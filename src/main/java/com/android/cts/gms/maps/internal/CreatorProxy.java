/*
 * Client-side half of the ICreator Binder protocol. Each Creator method packs its arguments into a
 * request Parcel, calls transact on the held binder with a fixed code and unpacks the reply. Every
 * call writes the ICreator interface token first and checks readException before reading any
 * result. Both parcels are recycled in a finally block, so they return to the pool even when the
 * remote side throws. Codes 1 to 8 must stay aligned with the switch in CreatorStub.onTransact.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.GoogleMapOptions;
import com.android.cts.gms.maps.StreetViewPanoramaOptions;
import com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegate;
import com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegateStub;
import com.android.cts.gms.wrapper.IObjectWrapper;

final class CreatorProxy implements Creator {
	
    /**
     * Every call is sent through this binder; asBinder returns it unchanged, so the proxy can be
     * passed back over Binder as the same object.
     */
    private IBinder remote;
    
    CreatorProxy(IBinder remote) {
        this.remote = remote;
    }
	

	@Override
	public IBinder asBinder() {
		return remote;
	}

    @Override
    public final void initialize(IObjectWrapper IObjectWrapper) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.ICreator");
            // A null wrapper is written as a null binder instead of throwing here.
            obtain.writeStrongBinder(IObjectWrapper != null ? IObjectWrapper.asBinder() : null);
            // Flags 0 make this a blocking two-way call, so the reply parcel is filled when
            // transact returns.
            this.remote.transact(1, obtain, obtain2, 0);
            // readException rethrows an exception the remote side reported. It must come before
            // reading the payload, because the exception header is written ahead of the result.
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

	@Override
	public MapFragmentDelegate newFragmentDelegate(IObjectWrapper activity)
			throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.ICreator");
            obtain.writeStrongBinder(activity != null ? activity.asBinder() : null);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            // The reply carries one strong binder, which MapFragmentDelegateWrapper.asInterface
            // turns into a delegate.
            return MapFragmentDelegateWrapper.asInterface(obtain2.readStrongBinder());
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
	}

	@Override
	public MapViewDelegate newMap(IObjectWrapper arg0,
			GoogleMapOptions options)
			throws RemoteException {
		Parcel obtain = Parcel.obtain();
		Parcel obtain2 = Parcel.obtain();
		try {
			obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.ICreator");
			obtain.writeStrongBinder(arg0 != null ? arg0.asBinder() : null);
			// Nullable Parcelable encoding: a 1 followed by the options' fields, or a lone 0 for
			// null. CreatorStub reads the int to decide whether to parse options.
			if (options != null) {
				obtain.writeInt(1);
				options.writeToParcel(obtain, 0);
			} else {
				obtain.writeInt(0);
			}
			remote.transact(3, obtain, obtain2, 0);
			obtain2.readException();
			return MapViewDelegateWrapper.asInterface(obtain2.readStrongBinder());
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}

	@Override
	public CameraUpdateFactoryDelegate getFactory() throws RemoteException {
		Parcel obtain = Parcel.obtain();
		Parcel obtain2 = Parcel.obtain();
		try{
			obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.ICreator");
			// No arguments follow the token for code 4.
			remote.transact(4, obtain, obtain2, 0);
			obtain2.readException();
			return ICameraUpdateFactoryDelegateStub.asInterface(obtain2.readStrongBinder());
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}

	@Override
	public BitmapDescriptorFactoryDelegate getRendererDelegate()
			throws RemoteException {
		Parcel obtain = Parcel.obtain();
		Parcel obtain2 = Parcel.obtain();
		try{
			obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.ICreator");
			remote.transact(5, obtain, obtain2, 0);
			obtain2.readException();
			return BitmapDescriptorFactoryDelegateStub.asInterface(obtain2.readStrongBinder());
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}

	@Override
	public void initializeWithLevel(IObjectWrapper IObjectWrapper, int arg1)
			throws RemoteException {
		Parcel obtain = Parcel.obtain();
		Parcel obtain2 = Parcel.obtain();
		try {
			obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.ICreator");
			obtain.writeStrongBinder(IObjectWrapper != null ? IObjectWrapper.asBinder() : null);
			// The level is written after the wrapper binder, and CreatorStub reads them back in
			// that order.
			obtain.writeInt(arg1);
			this.remote.transact(6, obtain, obtain2, 0);
			obtain2.readException();
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
		
	}

	@Override
	public StreetViewPanoramaViewDelegate newStreetViewPanorama(
			IObjectWrapper ctx, StreetViewPanoramaOptions arg1)
			throws RemoteException {
		Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.ICreator");
            obtain.writeStrongBinder(ctx != null ? ctx.asBinder() : null);
            // Same presence flag as newMap: 1 plus the street-view options, or 0 when they are
            // absent.
            if (arg1 != null) {
                obtain.writeInt(1);
                arg1.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.remote.transact(7, obtain, obtain2, 0);
            obtain2.readException();
            return StreetViewPanoramaViewDelegateStub.asInterface(obtain2.readStrongBinder());
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
	}

	@Override
	public StreetViewPanoramaFragmentDelegate newView(IObjectWrapper ctx)
			throws RemoteException {
		Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.maps.internal.ICreator");
            obtain.writeStrongBinder(ctx != null ? ctx.asBinder() : null);
            this.remote.transact(8, obtain, obtain2, 0);
            obtain2.readException();
            return StreetViewPanoramaFragmentDelegateStub.asInterface(obtain2.readStrongBinder());
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
	}

}
