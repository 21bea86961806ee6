package com.google.http.cache;

import java.io.IOException;

/**
 * {@link StorageException2} is the exception that occurs when there
 * is a problem accessing the {@link Storage2}.
 */
public final class StorageException2 extends IOException {

  /**
   * Exit code information.
   */
  public final int code = -1;

  /**
   * Initializes itself with the message.
   * @param message is the message.
   */
  public StorageException2(String message) {
    // code is always -1 and cannot be set.
    super(message);
  }
}
