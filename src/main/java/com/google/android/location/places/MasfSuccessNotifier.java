/*
 * Posted by MasfRequestListener.onResponse to its service handler; it completes the status request
 * through PlacesRequestHandler.
 */
package com.google.android.location.places;

final class MasfSuccessNotifier implements Runnable {

  final MasfRequestListener owner;

  MasfSuccessNotifier(MasfRequestListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    PlacesRequestHandler.completeStatusRequest(this.owner);
  }
}
