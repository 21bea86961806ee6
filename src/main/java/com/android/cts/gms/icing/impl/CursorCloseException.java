package com.android.cts.gms.icing.impl;

/** Thrown when closing the cursor that feeds an indexing run fails; the cause is the close's error. */
public class CursorCloseException extends Exception {
  /**
   * Checked, so every caller of close must handle a failed close.
   */
  public CursorCloseException(Throwable cause) {
    super(cause);
  }
}
