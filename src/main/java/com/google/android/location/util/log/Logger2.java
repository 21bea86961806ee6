package com.google.android.location.util.log;

/**
 * Where the location engine's log lines go: the platform log and, through an adapter, the
 * engine's own event sink.
 */
public interface Logger2 {
  /**
   * The error overload that also carries the throwable behind the message.
   */
  void debug(String tag, String message);

  void info(String tag, String message);

  void warn(String tag, String message);

  void error(String tag, String message);

  void error(String tag, String message, Throwable t);

  void wtf(String tag, String message);

  boolean isLoggable(String tag, int level);
}
