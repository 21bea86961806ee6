/*
 * Client-side proxy for the places service: each method packs its arguments into a pooled Parcel
 * in a fixed order and sends them to the remote binder as a one-way transaction with its own code.
 * Each Parcelable argument is preceded by an int presence flag, either 1 followed by the object or
 * a lone 0 for null. Strings and string lists are written directly, and a callbacks argument goes
 * as a strong binder or null. Nothing is read back: requests that pass callbacks get their results
 * through them, and the PendingIntent requests pass none.
 */
package com.android.cts.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.AutocompleteFilter;
import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

import java.util.List;

final class GooglePlacesServiceProxy
  implements GooglePlacesService
{
  /**
   * Binder of the remote service object; every transaction goes to it, and asBinder returns it.
   */
  private IBinder remote;

  GooglePlacesServiceProxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder()
  {
    // Returning the remote binder lets this proxy be written into a parcel as the remote service's
    // binder.
    return this.remote;
  }

  @Override
  public final void getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      // Every method writes this same descriptor first; the receiving stub checks it before
      // reading any argument, as PlacesCallbacksStub does for its own interface.
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");
      // The query is written as a plain string, so a null query needs no presence flag; the
      // receiver reads it back with readString.
      data.writeString(query);

      // The presence flag is 1 followed by the bounds, or only 0, so the receiver knows whether to
      // read a LatLngBounds before it reads the filter.
      if (bounds != null)
      {
        data.writeInt(1);
        // Flags of 0 ask writeToParcel for a plain write, not the PARCELABLE_WRITE_RETURN_VALUE
        // variant.
        bounds.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (filter != null)
      {
        data.writeInt(1);
        filter.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // The callbacks object travels as a binder so the service can call it later; null callbacks
      // are written as a null binder.
      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      // One-way: the call returns without waiting, and no reply parcel is passed. Results can
      // only come back through the callbacks binder.
      this.remote.transact(13, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      // Recycling in finally returns the parcel to the pool even when writeToParcel or transact
      // throws.
      data.recycle();
    }
  }

  @Override
  public final void getCurrentPlaces(PlaceFilter filter, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      // Layout for code 5: descriptor, then the flagged filter, then the flagged params, then the
      // callbacks binder.
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (filter != null)
      {
        data.writeInt(1);
        filter.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      // As with code 13, FLAG_ONEWAY makes the call return once the parcel is queued, and
      // exceptions on the remote side are not passed back.
      this.remote.transact(5, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void getNearbyPlaces(LatLng location, PlaceFilter filter, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      // Code 4 carries a flagged location ahead of the flagged filter and params, and the receiver
      // has to read them in this same order.
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (location != null)
      {
        data.writeInt(1);
        location.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (filter != null)
      {
        data.writeInt(1);
        filter.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      this.remote.transact(4, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void getPlaceById(String placeId, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");
      // The place id is a plain string placed before params, matching the order the receiver reads
      // for code 3.
      data.writeString(placeId);

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void getPlaceByQuery(String query, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");
      // Same layout as getPlaceById, but sent under code 6 with a query string in place of the id.
      data.writeString(query);

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      this.remote.transact(6, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void getPlacesByIds(List placeIds, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");
      // writeStringList writes the element count and then each string; a null list is written as a
      // count of -1.
      data.writeStringList(placeIds);

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      this.remote.transact(7, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void getPlacesByQuery(List queries, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");
      // Same layout as getPlacesByIds but sent under code 17, so the receiver tells the two apart
      // only by the code.
      data.writeStringList(queries);

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      this.remote.transact(17, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void getPlacesByUserData(UserDataType type, LatLngBounds bounds, List list, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      // Code 8 layout: flagged type, flagged bounds, a plain string list, flagged params, then the
      // callbacks binder.
      if (type != null)
      {
        data.writeInt(1);
        type.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (bounds != null)
      {
        data.writeInt(1);
        bounds.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // The list sits between bounds and params and has no presence flag of its own.
      data.writeStringList(list);

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      this.remote.transact(8, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void getPlacesInBounds(LatLngBounds bounds, int count, String query, PlaceFilter filter, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (bounds != null)
      {
        data.writeInt(1);
        bounds.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // count goes as a raw int between the bounds and the query, and its value is passed on as
      // given.
      data.writeInt(count);

      data.writeString(query);

      // The filter and params flags follow the query, so a receiver that read count or query out
      // of order would misread every later field.
      if (filter != null)
      {
        data.writeInt(1);
        filter.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      // Code 2 layout: flagged bounds, count, query, flagged filter, flagged params, then the
      // callbacks binder.
      this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void removeNearbyAlerts(PlacesParams params, PendingIntent intent)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      // No callbacks binder is written for this request, so with a one-way transaction the sender
      // learns nothing of the outcome from this call.
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // The PendingIntent is parcelled like any other Parcelable, behind a presence flag; a null
      // intent sends only the 0.
      if (intent != null)
      {
        data.writeInt(1);
        intent.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      this.remote.transact(12, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void removePlaceUpdates(PlacesParams params, PendingIntent intent)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (intent != null)
      {
        data.writeInt(1);
        intent.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // Code 10 has the same layout as removeNearbyAlerts under code 12: flagged params, then the
      // flagged intent.
      this.remote.transact(10, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void requestPlaceUpdates(PlaceRequest request, PlacesParams params, PendingIntent intent)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      // Code 9 layout: flagged request, flagged params, flagged intent; no callbacks binder is
      // written.
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (request != null)
      {
        data.writeInt(1);
        request.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (intent != null)
      {
        data.writeInt(1);
        intent.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      this.remote.transact(9, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void addNearbyAlert(NearbyAlertRequest request, PlacesParams params, PendingIntent intent)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (request != null)
      {
        data.writeInt(1);
        request.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (intent != null)
      {
        data.writeInt(1);
        intent.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // Same three-flag layout as requestPlaceUpdates, told apart only by code 11 and the request
      // type.
      this.remote.transact(11, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void addPlace(AddPlaceRequest request, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (request != null)
      {
        data.writeInt(1);
        request.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      // Code 14 layout: flagged request, flagged params, then the callbacks binder.
      this.remote.transact(14, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void reportPlace(PlaceReport report, PlacesParams params)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (report != null)
      {
        data.writeInt(1);
        report.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // Code 15 sends only the flagged report and params; with no callbacks and a one-way call,
      // nothing comes back.
      this.remote.transact(15, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }

  @Override
  public final void addPlaceAlias(PlaceAlias alias, String placeId, String name, PlacesParams params, PlacesCallbacks callbacks)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.android.cts.gms.location.places.internal.IGooglePlacesService");

      if (alias != null)
      {
        data.writeInt(1);
        alias.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      // placeId and name are plain strings written between the flagged alias and the flagged
      // params, in this order.
      data.writeString(placeId);

      data.writeString(name);

      if (params != null)
      {
        data.writeInt(1);
        params.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);

      // Code 16 layout: flagged alias, placeId, name, flagged params, then the callbacks binder.
      this.remote.transact(16, data, null, IBinder.FLAG_ONEWAY);

      return;
    }
    finally
    {
      data.recycle();
    }
  }
}
