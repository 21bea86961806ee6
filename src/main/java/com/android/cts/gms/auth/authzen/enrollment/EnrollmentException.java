package com.android.cts.gms.auth.authzen.enrollment;

/**
 * Exception indicating an error while attempting to enroll an device with cryptauth.
 */
public final class EnrollmentException extends Exception {

  /**
   * The numeric error code is read by callers to tell failure kinds apart; the message alone does
   * not carry it.
   */
  public final int errorCode;

  public EnrollmentException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public EnrollmentException(String message, int errorCode, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
