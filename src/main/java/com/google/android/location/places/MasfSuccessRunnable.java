/*
 * Posted by MasfRequestCallback.onResponse to its service handler; it completes the successful
 * likelihood request there.
 */
package com.google.android.location.places;

final class MasfSuccessRunnable implements Runnable {

  final MasfRequestCallback owner;

  MasfSuccessRunnable(MasfRequestCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.service.completeLikelihoodRequest(this.owner);
  }
}
