/*
 * Forwards PlaceResultListener requests to two backends. Place lookups for a location go to
 * PlacesRequestHandler and come back through PlaceLikelihoodCallback. Beacon lookups run as an
 * ObservedBeaconsTask on a TaskRunner and come back through BeaconFetchCallback.
 */
package com.google.android.location.places;

import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.internal.PlacesParams;
import com.android.cts.gms.maps.model.LatLng;
import com.google.android.location.data.ApKey;
import com.google.android.location.places.server.ObservedBeaconsTask;
import com.google.android.location.places.server.PlacesRequestContext;
import com.google.android.location.places.server.TaskRunner;

import java.util.List;

/**
 * Translates {@link PlaceResultListener} calls to server requests and callbacks to
 * {@link PlaceResult} calls.
 */
public final class ServerPlaceClient implements PlaceResultListener {
  private final PlacesRequestHandler placesClient;
  private final PlacesRequestContext beaconStore;
  private final TaskRunner beaconClient;

  public ServerPlaceClient(
      PlacesRequestHandler placesClient, PlacesRequestContext beaconStore, TaskRunner beaconClient) {
    this.placesClient = placesClient;
    this.beaconStore = beaconStore;
    this.beaconClient = beaconClient;
  }

  @Override
  public void onDetailsResult(ApKey location, PlaceResult listener) {
    // Converts E7 fixed point back to degrees, so a latE7 of 475000000 becomes 47.5.
    LatLng ll = new LatLng((double) location.latE7 / 1E7, (double) location.lngE7 / 1E7);
    placesClient.findPlaces(
        ll, PlaceFilter.c(), PlacesParams.a, new PlaceLikelihoodCallback(listener));
  }

  @Override
  public void onPredictionsResult(List hints, ResultListener listener) {
    // hints are passed through unchanged, and the listener hears nothing if the fetch fails.
    beaconClient.submit(
        new ObservedBeaconsTask(beaconStore, hints), new BeaconFetchCallback(this, listener));
  }
}
