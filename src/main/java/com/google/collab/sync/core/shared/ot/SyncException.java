package com.google.collab.sync.core.shared.ot;

/**
 * A request that the server answered with an HTTP status other than 200.
 */
public final class SyncException extends Exception {
  public final int status;

  public SyncException(int status) {
    // A status of 0 means none came back; OtManager stops only on a nonzero one.
    super("Server returned HTTP status " + status);
    this.status = status;
  }
}
