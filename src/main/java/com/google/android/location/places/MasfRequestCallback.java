package com.google.android.location.places;

import android.util.Log;

import com.android.cts.gms.location.places.internal.PlacesParams;
import com.google.android.location.places.callback.PlaceLikelihoodCallback;
import com.google.android.location.util.LogUtil;
import com.google.network.protocol.Request;
import com.google.network.protocol.Response;
import com.google.network.protocol.ResponseListener;

/** Callback invoked by Masf when a request has finished or failed. */
public final class MasfRequestCallback implements ResponseListener {
  /** Parent PlacesRequestHandler. */
  final PlacesRequestHandler service;

  /** Request parameters */
  final PlacesParams params;

  /** The client callback to notify with the prediction results. */
  final PlaceLikelihoodCallback listener;

  /** The type of places API the Masf request corresponds to */
  final PlacesApiType type;

  /** The time when the nearby client request started. */
  final long startTimeMillis;

  /** The result from masf, can be null if there was no result. */
  Response response;

  /** The failure from masf, can be null if there was no failure. */
  Exception failure;

  /** Public constructor. */
  public MasfRequestCallback(
      PlacesRequestHandler service,
      PlacesParams params,
      PlaceLikelihoodCallback listener,
      PlacesApiType type) {
    this.service = service;
    this.params = params;
    this.listener = listener;
    this.type = type;
    // The start time is read from the service clock at construction, so it covers the time spent
    // waiting for the network as well as the request itself.
    this.startTimeMillis = this.service.clock.now();
  }

  /**
   * Runs on the network thread. It only records the failure and posts, so completion happens on
   * the service handler thread.
   */
  @Override
  public final void onFailure(Request request, Exception e) {
    // The failure must be stored before posting, because the posted runnable reads it from this
    // object.
    this.failure = e;

    if (Log.isLoggable("Places", Log.ERROR)) {
      LogUtil.error("Places", "masf request failed", e);
    }

    this.service.handler.post(new MasfFailureRunnable(this));
  }

  /**
   * The response must be stored before posting, because the posted runnable reads it from this
   * object. Both outcomes end in completeLikelihoodRequest, which tells them apart by which field
   * is set.
   */
  @Override
  public final void onResponse(Request request, Response response) {
    this.response = response;
    this.service.handler.post(new MasfSuccessRunnable(this));
  }
}
