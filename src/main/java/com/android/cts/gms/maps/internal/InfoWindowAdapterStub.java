/*
 * Decodes incoming info-window queries for an InfoWindowAdapter subclass. The marker binder is
 * converted with MarkerDelegateStub.asInterface, the matching method runs, and the returned
 * wrapper goes back as a binder.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.MarkerDelegateStub;
import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract class InfoWindowAdapterStub extends Binder 
	implements InfoWindowAdapter {

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		IObjectWrapper r;
		switch(code) {
		// Code 1 maps to getInfoContents and code 2 to getInfoWindow, matching
		// InfoWindowAdapterProxy.
		case 1:
			data.enforceInterface("com.android.cts.gms.maps.internal.IInfoWindowAdapter");
			r = this.getInfoContents(MarkerDelegateStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            // A null result is sent as a null binder, after the no-exception header.
            reply.writeStrongBinder(r != null ? r.asBinder() : null);
            return true;
		case 2:
			data.enforceInterface("com.android.cts.gms.maps.internal.IInfoWindowAdapter");
			r = this.getInfoWindow(MarkerDelegateStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            reply.writeStrongBinder(r != null ? r.asBinder() : null);
            return true;
		case INTERFACE_TRANSACTION: {
            reply.writeString("com.android.cts.gms.maps.internal.IInfoWindowAdapter");
            return true;
		}
		}
		return super.onTransact(code, data, reply, flags);
	}

}
