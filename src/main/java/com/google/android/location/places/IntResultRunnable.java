package com.google.android.location.places;

/**
 * Delivers an inference task's status code to its callback. Used by AsyncResultDispatcher.
 */
final class IntResultRunnable implements Runnable {
  private final AsyncResultDispatcher dispatcher;
  private final int status;

  IntResultRunnable(AsyncResultDispatcher dispatcher, int status) {
    this.dispatcher = dispatcher;
    this.status = status;
  }

  @Override
  public void run() {
    dispatcher.host.callback.onStatus(status);
  }
}
