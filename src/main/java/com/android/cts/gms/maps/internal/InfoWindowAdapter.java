/*
 * Declares two per-marker queries for info-window content, each answered with an IObjectWrapper;
 * InfoWindowAdapterProxy and InfoWindowAdapterStub carry them across Binder.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.MarkerDelegate;
import com.android.cts.gms.wrapper.IObjectWrapper;

public interface InfoWindowAdapter extends IInterface {

	IObjectWrapper getInfoWindow(MarkerDelegate marker)
			throws RemoteException;

	IObjectWrapper getInfoContents(MarkerDelegate marker)
			throws RemoteException;

}
