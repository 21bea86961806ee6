/*
 * Declares the operations a caller can request to get a marker image handle, each returned as an
 * IObjectWrapper: a default marker, a hue-tinted default, or one built from an asset name, a
 * Bitmap, a file name, a path or a resource id. Every method declares RemoteException because an
 * implementation can be reached through a binder in another process.
 */
package com.android.cts.gms.maps.model.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract interface BitmapDescriptorFactoryDelegate extends IInterface {
	
	public abstract IObjectWrapper defaultMarker() throws RemoteException;

	public abstract IObjectWrapper defaultMarkerHue(float hue) throws RemoteException;

	public abstract IObjectWrapper fromAsset(String asset) throws RemoteException;

	public abstract IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

	public abstract IObjectWrapper fromFile(String file) throws RemoteException;

	public abstract IObjectWrapper fromPath(String path) throws RemoteException;

	public abstract IObjectWrapper fromResource(int resourceId) throws RemoteException;
}
