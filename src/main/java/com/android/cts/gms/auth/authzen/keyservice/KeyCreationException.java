/*
 * Checked exception reporting failed key pair creation, with message and cause.
 */
package com.android.cts.gms.auth.authzen.keyservice;

/**
 * Key pair creation exception.
 */
public final class KeyCreationException extends Exception {

  public KeyCreationException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
