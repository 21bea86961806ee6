/*
 * Runs a finished ServerRequest by passing it back to its own service's completeRequest method.
 */
package com.google.android.location.places;

final class AutocompleteResultRunnable implements Runnable {

  /** The request. */
  final ServerRequest owner;

  AutocompleteResultRunnable(ServerRequest owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.service.completeRequest(this.owner);
  }
}
