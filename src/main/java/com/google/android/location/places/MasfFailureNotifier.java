/*
 * Posted by MasfRequestListener.onFailure to its service handler; it completes the failed status
 * request through PlacesRequestHandler.
 */
package com.google.android.location.places;

final class MasfFailureNotifier implements Runnable {

  final MasfRequestListener owner;

  MasfFailureNotifier(MasfRequestListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    PlacesRequestHandler.completeStatusRequest(this.owner);
  }
}
