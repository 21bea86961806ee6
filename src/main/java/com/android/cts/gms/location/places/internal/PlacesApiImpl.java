/*
 * Entry points of the place updates API: each method wraps its arguments in an operation keyed by
 * Places.detectionClientKey and hands it to the caller's session, returning the session's
 * PendingResult. The pairing goes by the operations' code: removeNearbyAlert runs
 * RemovePlaceUpdatesOperation, which calls removeNearbyAlerts, and removePlaceUpdates runs
 * AddPlaceUpdatesOperation, which calls removePlaceUpdates.
 */
package com.android.cts.gms.location.places.internal;

import android.app.PendingIntent;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.PlaceUpdatesApi;
import com.android.cts.gms.location.places.Places;

public final class PlacesApiImpl
  implements PlaceUpdatesApi
{
  @Override
  public final PendingResult addNearbyAlert(ApiClient2 session, NearbyAlertRequest request, PendingIntent intent)
  {
    return session.execute(new AddNearbyAlertOperation(this, Places.detectionClientKey, session, request, intent));
  }

  @Override
  public final PendingResult getPlaceLikelihoods(ApiClient2 session, PlaceFilter filter)
  {
    // This is the only method here that goes through session.enqueue rather than session.execute.
    return session.enqueue(new FilterPlacesOperation(this, Places.detectionClientKey, session, filter));
  }

  @Override
  public final PendingResult removeNearbyAlert(ApiClient2 session, PendingIntent intent)
  {
    return session.execute(new RemovePlaceUpdatesOperation(this, Places.detectionClientKey, session, intent));
  }

  @Override
  public final PendingResult removePlaceUpdates(ApiClient2 session, PendingIntent intent)
  {
    return session.execute(new AddPlaceUpdatesOperation(this, Places.detectionClientKey, session, intent));
  }

  @Override
  public final PendingResult requestPlaceUpdates(ApiClient2 session, PlaceRequest request, PendingIntent intent)
  {
    return session.execute(new RequestPlaceUpdatesOperation(this, Places.detectionClientKey, session, request, intent));
  }
}
