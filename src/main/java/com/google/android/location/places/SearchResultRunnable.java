/*
 * Runs a finished ServerRequest by passing it back to its own service's completeRequest method.
 */
package com.google.android.location.places;

final class SearchResultRunnable implements Runnable {

  /** The request. */
  final ServerRequest owner;

  SearchResultRunnable(ServerRequest owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.service.completeRequest(this.owner);
  }
}
