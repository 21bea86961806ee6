/*
 * Asks the place detection service for the likely current places, using the caller's filter or a
 * default one. PlacesApiImpl.getPlaceLikelihoods builds it, and doExecute runs it on the
 * connection it is given. Replies go to a PlacesResultCallbacks that also holds the link's
 * context.
 */
package com.android.cts.gms.location.places.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ApiClientSession;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlacesOperation;
import com.android.cts.gms.location.places.PlacesResultCallbacks;

final class FilterPlacesOperation extends PlacesOperation
{
  final PlaceFilter filter;
  final PlacesApiImpl owner;

  FilterPlacesOperation(PlacesApiImpl placesApiImpl, ApiOptions apiOptions, ApiClientSession session, PlaceFilter filter)
  {
    super(apiOptions, session);
    this.owner = placesApiImpl;
    this.filter = filter;
  }

  @Override
  protected final void doExecute(ApiClient client)
    throws RemoteException
  {
    ServiceBinderLink serviceBinderLink = (ServiceBinderLink)client;

    PlacesResultCallbacks placesResultCallbacks = new PlacesResultCallbacks(this, serviceBinderLink.context);

    // A null filter is allowed here and is replaced by PlaceFilter.defaultFilter(), so callers may
    // leave it out.
    PlaceFilter placeFilter = this.filter;
    if (placeFilter == null) {
      placeFilter = PlaceFilter.defaultFilter();
    }

    GooglePlaceDetectionService googlePlaceDetectionService = (GooglePlaceDetectionService)serviceBinderLink.getService();

    googlePlaceDetectionService.getCurrentPlaces(placeFilter, serviceBinderLink.placesParams, placesResultCallbacks);
  }
}
