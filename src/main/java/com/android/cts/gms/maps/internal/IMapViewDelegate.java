package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.IObjectWrapperStub;

/**
 * The map view a creator makes: its view, its lifecycle and its map.
 */
public interface IMapViewDelegate extends IInterface {
    /**
     * Declaration order is the wire order: the proxy and MapViewDelegateWrapper number these 1 to
     * 10, getGoogleMapDelegate first and onStart last.
     */
    GoogleMapDelegate getGoogleMapDelegate() throws RemoteException;
    void onCreate(android.os.Bundle savedState) throws RemoteException;
    void onResume() throws RemoteException;
    void onPause() throws RemoteException;
    void onDestroy() throws RemoteException;
    void onLowMemory() throws RemoteException;
    void onSaveInstanceState(android.os.Bundle outState) throws RemoteException;
    IObjectWrapper getView() throws RemoteException;
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;
    void onStart() throws RemoteException;
}
