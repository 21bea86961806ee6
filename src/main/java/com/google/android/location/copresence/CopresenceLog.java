package com.google.android.location.copresence;

import android.util.Log;
import com.google.android.location.copresence.accounts.AccountInfo;
import java.io.PrintWriter;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * The copresence log: each message goes to the platform log under one tag and into a ring of the
 * last entries, which dump prints. Account names are logged redacted.
 */
public final class CopresenceLog {
  private static final String TAG = "copresGcore";
  private static final int MAX_ENTRIES = 200;
  /**
   * Shared by every thread; all access synchronizes on this deque.
   */
  private static final ArrayDeque<LogEntry> entries = new ArrayDeque<>();

  private CopresenceLog() {}

  public static boolean isLoggable(int level) {
    return Log.isLoggable(TAG, level);
  }

  private static void log(int level, String message, Throwable t) {
    // The stack trace goes into the message, so the ring keeps it as well as the platform log.
    if (t != null) {
      message = message + "\n" + Log.getStackTraceString(t);
    }
    // Log.println does not check isLoggable; callers check it first (level 3 is DEBUG, 5 is WARN).
    Log.println(level, TAG, message);
    synchronized (entries) {
      // Once the ring holds 200 entries, the oldest is dropped before the new one is added, so it
      // never exceeds 200.
      if (entries.size() == MAX_ENTRIES) {
        entries.removeFirst();
      }
      entries.addLast(new LogEntry(level, message));
    }
  }

  public static void verbose(String message) {
    log(Log.VERBOSE, message, null);
  }

  public static void v(String message) {
    verbose(message);
  }

  public static void logVerbose(String message) {
    verbose(message);
  }

  public static void debug(String message) {
    log(Log.DEBUG, message, null);
  }

  public static void debug(String prefix, String message) {
    debug(prefix + message);
  }

  /** Formats the message with String.format first. */
  public static void debug(String format, Object[] args) {
    debug(String.format(format, args));
  }

  public static void debug(String message, Throwable t) {
    log(Log.DEBUG, message, t);
  }

  public static void d(String message) {
    debug(message);
  }

  public static void logDebug(String message) {
    debug(message);
  }

  public static void info(String message) {
    log(Log.INFO, message, null);
  }

  public static void warn(String message) {
    log(Log.WARN, message, null);
  }

  public static void warning(String message) {
    warn(message);
  }

  public static void error(String message) {
    log(Log.ERROR, message, null);
  }

  public static void error(String message, Throwable t) {
    log(Log.ERROR, message, t);
  }

  public static void e(String message) {
    error(message);
  }

  public static void e(String message, Throwable t) {
    error(message, t);
  }

  public static void logError(String message) {
    error(message);
  }

  public static void logThrowable(String message, Throwable t) {
    error(message, t);
  }

  public static void logException(String message, Throwable t) {
    error(message, t);
  }

  /** An account name as logs may show it: its first letter and a hash of the rest. */
  public static String redact(String name) {
    if (name == null || name.isEmpty()) {
      // A null name gives "null" and an empty one gives "".
      return String.valueOf(name);
    }
    // The hash is of the whole name, e.g. "alice" becomes "a#" followed by the hex of
    // "alice".hashCode().
    return name.charAt(0) + "#" + Integer.toHexString(name.hashCode());
  }

  public static String maskPii(String name) {
    return redact(name);
  }

  public static String describeAccount(AccountInfo info) {
    return info == null ? "null" : "AccountInfo[" + redact(info.account.name) + "]";
  }

  /** Prints the last entries, oldest first. */
  public static void dump(PrintWriter writer) {
    synchronized (entries) {
      // The lock is held while printing, so log calls from other threads wait until the dump ends.
      for (Iterator<LogEntry> it = entries.iterator(); it.hasNext(); ) {
        writer.println(it.next());
      }
    }
  }
}
