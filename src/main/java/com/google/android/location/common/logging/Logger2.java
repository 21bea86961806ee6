package com.google.android.location.common.logging;

/**
 * A log under one tag, written through the location engine's log sink (util.log.Logger2). Used by
 * the place inference engine's logger.
 */
public final class Logger2 {
  private final String tag;
  private final com.google.android.location.util.log.Logger2 sink;

  public Logger2(String tag, com.google.android.location.util.log.Logger2 sink) {
    this.tag = tag;
    this.sink = sink;
  }

  public void info(String message) {
    sink.info(tag, message);
  }

  public void warning(String message) {
    sink.warn(tag, message);
  }

  /** A step of the engine's work, at debug level. */
  public void log(String message) {
    sink.debug(tag, message);
  }
}
