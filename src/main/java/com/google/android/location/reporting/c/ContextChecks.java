package com.google.android.location.reporting.c;

import android.content.Context;
import android.content.Intent;

/**
 * Checks on the context that location reporting is handed, and service starts that report a
 * refusal.
 */
public final class ContextChecks {
  private ContextChecks() {}

  /** Location reporting needs a context to reach its stores and services. */
  public static void checkContext(Context context) {
    // Fails at once instead of at a later use of the context.
    if (context == null) {
      throw new IllegalArgumentException("null context");
    }
  }

  public static void check(Context context) {
    checkContext(context);
  }

  /** Starts the service; a start the system refuses is logged. */
  public static void startService(Context context, Intent intent) {
    // null means the system found no service for the intent; the start is only logged.
    if (context.startService(intent) == null) {
      ReportingLog.error("GCoreUlr", "Could not start service " + intent);
    }
  }
}
