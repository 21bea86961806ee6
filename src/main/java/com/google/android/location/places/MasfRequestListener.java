package com.google.android.location.places;

import android.util.Log;

import com.android.cts.gms.location.places.internal.PlacesParams;
import com.google.android.location.places.callback.StatusCallback;
import com.google.android.location.util.LogUtil;
import com.google.network.protocol.Request;
import com.google.network.protocol.Response;
import com.google.network.protocol.ResponseListener;

/** Listens for Masf on-completion events and routes them to the PlacesRequestHandler. */
final class MasfRequestListener implements ResponseListener {
  /** Parent PlacesRequestHandler. */
  final PlacesRequestHandler service;

  private final PlacesParams params;

  /** The client callback to notify with the prediction results. */
  final StatusCallback listener;

  private final PlacesApiType type;

  /** The time when the nearby client request started. */
  private final long startTimeMillis;

  /** The result from masf, can be null if there was no result. */
  Response response;

  /** The failure from masf, can be null if there was no failure. */
  Exception failure;

  /** Package private constructor. */
  MasfRequestListener(
      PlacesRequestHandler service,
      PlacesParams params,
      StatusCallback listener,
      PlacesApiType type) {
    this.service = service;
    this.params = params;
    this.listener = listener;
    this.type = type;
    // The start time is taken from the service clock when the listener is built, not when the
    // request is sent.
    this.startTimeMillis = this.service.clock.now();
  }

  /**
   * Called off the handler thread. The failure is stored first and then completion is posted to
   * the handler.
   */
  @Override
  public final void onFailure(Request request, Exception e) {
    this.failure = e;

    if (Log.isLoggable("Places", Log.ERROR)) {
      LogUtil.error("Places", "masf request failed", e);
    }

    this.service.handler.post(new MasfFailureNotifier(this));
  }

  /**
   * The response must be set before posting, because completeStatusRequest reads it from this
   * listener.
   */
  @Override
  public final void onResponse(Request request, Response response) {
    this.response = response;
    this.service.handler.post(new MasfSuccessNotifier(this));
  }
}
