/*
 * Wraps a RemoteException in an unchecked exception, keeping it both as the cause and in a field.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

/**
 * Encapsulates RemoteException in an unchecked exception.
 */
public final class RemoteRuntimeException extends RuntimeException {
  private final RemoteException cause;

  public RemoteRuntimeException(RemoteException cause) {
    super(cause);
    this.cause = cause;
  }
}
