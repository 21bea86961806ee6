/*
 * Posted by MasfRequestCallback.onFailure to its service handler; it completes the failed
 * likelihood request there.
 */
package com.google.android.location.places;

final class MasfFailureRunnable implements Runnable {

  final MasfRequestCallback owner;

  MasfFailureRunnable(MasfRequestCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.service.completeLikelihoodRequest(this.owner);
  }
}
