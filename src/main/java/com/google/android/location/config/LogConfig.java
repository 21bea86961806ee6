package com.google.android.location.config;

/**
 * Which log levels the location code writes: errors and warnings, not the chattier levels. The
 * location code reads each level under several names.
 */
public final class LogConfig {
  public static final boolean errorEnabled = true;
  /**
   * Aliases copy the base constants. Change the base value, not an alias.
   */
  public static final boolean ERROR = errorEnabled;
  public static final boolean warnEnabled = true;
  public static final boolean warningEnabled = warnEnabled;
  public static final boolean WARN = warnEnabled;
  /**
   * These are compile-time constants, so other classes inline them. A change needs those classes
   * recompiled.
   */
  public static final boolean infoEnabled = false;
  public static final boolean INFO = infoEnabled;
  public static final boolean debugEnabled = false;
  public static final boolean DEBUG = debugEnabled;
  public static final boolean debug = debugEnabled;
  public static final boolean enabled = debugEnabled;
  public static final boolean logEnabled = debugEnabled;
  public static final boolean verboseEnabled = false;
  public static final boolean verbose = verboseEnabled;
  /** Whether programming errors throw instead of being logged. */
  public static final boolean strictMode = false;

  private LogConfig() {}
}
