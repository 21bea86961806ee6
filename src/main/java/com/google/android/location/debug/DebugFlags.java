package com.google.android.location.debug;

import com.google.android.location.config.LogConfig;

/**
 * The log levels the network location caches write, under the names they read: the location
 * code's levels (LogConfig).
 */
public final class DebugFlags {
  /**
   * These are read when this class initializes, so a later change to LogConfig's fields is not
   * seen here.
   */
  public static final boolean ERRORS = LogConfig.errorEnabled;
  public static final boolean WARNINGS = LogConfig.warnEnabled;
  public static final boolean VERBOSE = LogConfig.verboseEnabled;

  private DebugFlags() {}
}
