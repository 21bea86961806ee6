package com.google.android.contextmanager.network;

/** Names of the fetch statuses (HTTP codes, and NO_SERVER when no context server is set). */
public final class FetchStatus {
  /**
   * Negative, so it cannot equal an HTTP status code.
   */
  public static final int NO_SERVER = -1;

  private FetchStatus() {}

  public static String describe(int status) {
    switch (status) {
      case NO_SERVER:
        return "NO_SERVER";
      case 200:
        return "OK";
      case 202:
        return "ACCEPTED";
      case 203:
        return "NON_AUTHORITATIVE";
      default:
        // Any other code reads as "HTTP " plus the code, for example "HTTP 404".
        return "HTTP " + status;
    }
  }
}
