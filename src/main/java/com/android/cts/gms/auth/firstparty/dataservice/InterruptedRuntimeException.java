package com.android.cts.gms.auth.firstparty.dataservice;

/**
 * Encapsulates InterruptedException in an unchecked exception.
 */
public final class InterruptedRuntimeException extends RuntimeException {

  /**
   * Keeps the InterruptedException as the cause, so callers can still find it with getCause().
   */
  public InterruptedRuntimeException(InterruptedException e) {
    super(e);
  }
}
