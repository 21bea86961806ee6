package com.android.cts.gms.auth.authzen.keyservice;

/**
 * A key could not be written to the key database.
 */
public final class KeyStoreException extends Exception {

  /**
   * Thrown when a row can't be inserted, such as on a duplicate key handle.
   */
  public KeyStoreException(String msg) {
    super(msg);
  }
}
