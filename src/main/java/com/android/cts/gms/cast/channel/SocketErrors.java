package com.android.cts.gms.cast.channel;

/**
 * The errors a cast socket reports when it fails to connect or is disconnected.
 */
public final class SocketErrors {
  /**
   * Passed through socket listeners and mapped to metric kinds by CastMetricsReporter.metricFor.
   */
  public static final int NONE = 0;
  public static final int IO_ERROR = 1;
  public static final int TIMEOUT = 2;
  public static final int AUTHENTICATION_FAILED = 3;
  public static final int PROTOCOL_ERROR = 4;

  private SocketErrors() {
  }

  public static String describe(int socketError) {
    switch (socketError) {
      case NONE: return "NONE";
      case IO_ERROR: return "IO_ERROR";
      case TIMEOUT: return "TIMEOUT";
      case AUTHENTICATION_FAILED: return "AUTHENTICATION_FAILED";
      case PROTOCOL_ERROR: return "PROTOCOL_ERROR";
      // Unknown codes keep their number, e.g. 7 gives UNKNOWN(7).
      default: return "UNKNOWN(" + socketError + ")";
    }
  }
}
