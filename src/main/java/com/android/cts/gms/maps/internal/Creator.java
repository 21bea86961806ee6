/*
 * Declares the factory operations offered across Binder: two initialization calls (one with an
 * extra int level), builders for map, fragment and street-view delegates, and two factory
 * delegates. CreatorProxy marshals these calls and CreatorStub dispatches them, numbering the
 * methods 1 to 8 in the order they are declared here.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.GoogleMapOptions;
import com.android.cts.gms.maps.StreetViewPanoramaOptions;
import com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegate;
import com.android.cts.gms.wrapper.IObjectWrapper;

public interface Creator extends IInterface{
	
	public void initialize(IObjectWrapper ctx) throws RemoteException;
	
	public MapFragmentDelegate newFragmentDelegate(IObjectWrapper activity) throws RemoteException;

	public MapViewDelegate newMap(IObjectWrapper ctx, GoogleMapOptions options) throws RemoteException;

	public CameraUpdateFactoryDelegate getFactory() throws RemoteException;

	public BitmapDescriptorFactoryDelegate getRendererDelegate() throws RemoteException;

	public void initializeWithLevel(IObjectWrapper ctx, int level) throws RemoteException;
	
	public StreetViewPanoramaViewDelegate newStreetViewPanorama(IObjectWrapper ctx, StreetViewPanoramaOptions options) throws RemoteException;

	public StreetViewPanoramaFragmentDelegate newView(IObjectWrapper ctx) throws RemoteException;
	

}
