/*
 * Carries a PendingIntent through the operation framework and asks the place detection service to
 * remove the nearby alerts registered with that intent. PlacesApiImpl.removeNearbyAlert creates
 * it, and the outcome comes back to this operation through a PlacesResultCallbacks.
 */
package com.android.cts.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ApiClientSession;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.places.PlacesResultCallbacks;
import com.android.cts.gms.location.places.PlacesSimpleOperation;

final class RemovePlaceUpdatesOperation extends PlacesSimpleOperation
{
  final PendingIntent intent;
  final PlacesApiImpl owner;

  RemovePlaceUpdatesOperation(PlacesApiImpl placesApiImpl, ApiOptions apiOptions, ApiClientSession session, PendingIntent intent)
  {
    super(apiOptions, session);
    this.owner = placesApiImpl;
    this.intent = intent;
  }

  @Override
  protected final void doExecute(ApiClient client)
    throws RemoteException
  {
    // The framework's client must be this API's ServiceBinderLink; any other ApiClient type fails
    // this cast with a ClassCastException.
    ServiceBinderLink serviceBinderLink = (ServiceBinderLink)client;

    PlacesResultCallbacks placesResultCallbacks = new PlacesResultCallbacks(this);

    PendingIntent pendingIntent = this.intent;
    // The intent is checked before the service is fetched or called, so the check runs ahead of
    // any remote request.
    Preconditions.checkNotNull(pendingIntent, "callbackIntent == null");

    GooglePlaceDetectionService googlePlaceDetectionService = (GooglePlaceDetectionService)serviceBinderLink.getService();

    googlePlaceDetectionService.removeNearbyAlerts(serviceBinderLink.placesParams, pendingIntent, placesResultCallbacks);
  }
}
