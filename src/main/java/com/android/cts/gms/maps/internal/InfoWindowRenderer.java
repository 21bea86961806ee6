/*
 * Declares one remote call that renders a marker's info window into a Bitmap, given two int
 * arguments.
 */
package com.android.cts.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.MarkerDelegate;

public interface InfoWindowRenderer extends IInterface {

	public Bitmap renderInfoWindow(MarkerDelegate marker, int infoWindow, int infoContents) throws RemoteException;

}
