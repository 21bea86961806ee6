/*
 * Callback interface through which results of places requests come back over Binder: row data sets
 * for loaded places, updates, nearby alerts and predictions, or a Status. PlacesCallbacksStub
 * receives these calls and PlacesCallbacksProxy sends them.
 */
package com.android.cts.gms.location.places.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

public abstract interface PlacesCallbacks extends IInterface
{
  public abstract void onNearbyAlerts(DataHolder holder)
    throws RemoteException;

  public abstract void onPlacePredictions(DataHolder holder)
    throws RemoteException;

  public abstract void onPlaceUpdates(DataHolder holder)
    throws RemoteException;

  public abstract void onPlacesLoaded(DataHolder holder)
    throws RemoteException;

  public abstract void onStatus(Status status)
    throws RemoteException;

  /** The account's user data on places (PlaceUserData rows); transaction code 6. */
  public abstract void onPlaceUserData(DataHolder holder)
    throws RemoteException;
}
