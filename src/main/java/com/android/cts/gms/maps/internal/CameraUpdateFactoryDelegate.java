/*
 * Declares camera-update factory calls made over Binder, and each of the eleven methods returns an
 * IObjectWrapper that stands for a camera change, so callers hold an opaque handle rather than a
 * concrete update. Every method can throw RemoteException, because the implementation may live in
 * another process and the call fails if that process dies or the transaction fails.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.wrapper.IObjectWrapper;

public interface CameraUpdateFactoryDelegate extends IInterface {
    IObjectWrapper zoomIn() throws RemoteException;

    IObjectWrapper zoomTo(float zoom) throws RemoteException;

    IObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException;

    IObjectWrapper zoomByFocus(float amount, int x, int y) throws RemoteException;

    IObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException;

    IObjectWrapper newLatLng(LatLng latLng) throws RemoteException;

    IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;

    IObjectWrapper newLatLngBoundsPadding(LatLngBounds latLngBounds, int padding) throws RemoteException;

    IObjectWrapper newLatLngBoundsSize(LatLngBounds latLngBounds, int paddingLeft, int paddingTop, int paddingRight) throws RemoteException;

    IObjectWrapper zoomOut() throws RemoteException;

    IObjectWrapper zoomBy(float amount) throws RemoteException;
}
