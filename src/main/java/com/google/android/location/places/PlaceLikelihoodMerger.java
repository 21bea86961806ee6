package com.google.android.location.places;

import com.google.android.location.places.callback.PlaceLikelihoodCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a fixed list of results in front of the results of a successful request before handing
 * them to the delegate.
 */
public final class PlaceLikelihoodMerger implements PlaceLikelihoodCallback {

  /** The places server response to delegate back to the client. */
  private final PlaceLikelihoodCallback delegate;

  /** The results placed in front of the request's results. */
  private final List prepended;

  /**
   * The byte argument is ignored and only passed through to the private constructor.
   */
  public PlaceLikelihoodMerger(PlaceLikelihoodCallback delegate, List prepended, byte ignored) {
    this(delegate, prepended);
  }

  private PlaceLikelihoodMerger(PlaceLikelihoodCallback delegate, List prepended) {
    this.delegate = delegate;
    this.prepended = prepended;
  }

  @Override
  public final void onResult(int placesStatusCode, List likelihoodList) {
    // If the RPC was successful, merge the local estimates with the RPC results.
    if (placesStatusCode == 0) {
      // Only status code 0 is merged. Prepended entries always come first, in their stored order,
      // followed by the request's results. The list is presized to the total, for example 2
      // prepended plus 5 results gives a capacity of 7.
      List buffers = new ArrayList<>(
          this.prepended.size() + likelihoodList.size());
      buffers.addAll(this.prepended);
      buffers.addAll(likelihoodList);
      this.delegate.onResult(placesStatusCode, buffers);
    } else {
      // If the RPC failed, just pass on the server's failure.
      this.delegate.onResult(placesStatusCode, likelihoodList);
    }
  }
}
