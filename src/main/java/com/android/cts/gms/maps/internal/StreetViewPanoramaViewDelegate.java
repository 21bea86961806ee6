/*
 * Declares the remote operations of a street view panorama view delegate: Bundle-based lifecycle
 * calls, a low-memory notice, synchronous and callback-based panorama retrieval, and the view as
 * an IObjectWrapper. StreetViewPanoramaViewDelegateStub decodes incoming Binder calls into these
 * methods.
 */
package com.android.cts.gms.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public interface StreetViewPanoramaViewDelegate extends IInterface {
    void onCreate(Bundle paramBundle) throws RemoteException;

    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    void getStreetViewPanoramaAsync(IOnStreetViewPanoramaReadyCallback paramIOnStreetViewPanoramaReadyCallback) throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle paramBundle) throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    IObjectWrapper getView() throws RemoteException;
}
