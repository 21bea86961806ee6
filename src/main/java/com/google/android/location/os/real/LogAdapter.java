/*
 * Implements Logger2 by writing each message to the Android log and also to an OsSink when one was
 * given to the constructor. The sink gets a one-letter priority label. debug, info, warn and error
 * go through logWithLevel, which turns the Android priority int into that label. The throwable
 * error path and wtf pick their labels directly.
 */
package com.google.android.location.os.real;

import com.google.android.location.config.LogConfig;
import com.google.android.location.os.OsSink;
import com.google.android.location.util.log.Logger2;

/**
 * {@code Logger2} implementation that writes to the Android log and, if present,
 * to an {@code OsSink}.
 */
public final class LogAdapter implements Logger2 {
  /**
   * Maps the Android log priority ints to their priority string labels.
   */
  private static final String[] LEVEL_LABELS =
      {"0", "1", "V", "D", "I", "W", "E", "A"};

  /**
   * Null when built with the no-argument constructor; every logging path checks it before
   * forwarding.
   */
  private final OsSink sink;

  public LogAdapter() {
    this.sink = null;
  }

  public LogAdapter(OsSink sink) {
    this.sink = sink;
  }

  @Override
  public final void debug(String tag, String message) {
    logWithLevel(tag, message, android.util.Log.DEBUG);
  }

  @Override
  public final void info(String tag, String message) {
    logWithLevel(tag, message, android.util.Log.INFO);
  }

  @Override
  public final void warn(String tag, String message) {
    logWithLevel(tag, message, android.util.Log.WARN);
  }

  @Override
  public final void error(String tag, String message) {
    logWithLevel(tag, message, android.util.Log.ERROR);
  }

  @Override
  public final void error(String tag, String message, Throwable t) {
    // Only this path checks LogConfig.errorEnabled before writing to the Android log. The sink
    // still gets the message, a newline and the stack trace.
    if (LogConfig.errorEnabled) {
      android.util.Log.e(tag, message, t);
    }
    if (sink != null) {
      sink.log(tag, message + '\n' + android.util.Log.getStackTraceString(t),
          LEVEL_LABELS[android.util.Log.ERROR]);
    }
  }

  @Override
  public final void wtf(String tag, String message) {
    android.util.Log.wtf(tag, message);
    if (sink != null) {
      sink.log(tag, message, LEVEL_LABELS[android.util.Log.ASSERT]);
    }
  }

  private void logWithLevel(String tag, String message, int level) {
    android.util.Log.println(level, tag, message);
    if (sink != null) {
      // Android priorities index into LEVEL_LABELS, so DEBUG (3) gives "D". A level outside 0 to
      // 7, such as 9, falls back to the string "9".
      sink.log(tag, message,
          (level >= 0 && level < LEVEL_LABELS.length) ?
              LEVEL_LABELS[level] : Integer.toString(level));
    }
  }

  @Override
  public final boolean isLoggable(String tag, int level) {
    // Only the Android log decides this; the sink is not consulted.
    return android.util.Log.isLoggable(tag, level);
  }
}
