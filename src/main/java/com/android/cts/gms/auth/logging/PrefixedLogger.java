package com.android.cts.gms.auth.logging;

import android.util.Log;

import com.android.cts.gms.common.internal.Logger2;

/**
 * Adds bells and whistles to {@link Log} logging.
 * 
 *  To enable debug or verbose logging, use the command line:
 *  <p>
 *  <code> adb shell setprop log.tag.AbsLog DEBUG </code>
 *  <p>
 *  where "AbsLog" is the tag passed to this class's constructor.
 */
public final class PrefixedLogger {
  private final String prefix;

  /** The tag specified and used during the call to {@link Log}. */
  public final String tag;

  private final Logger2 logger;

  public PrefixedLogger(String tag, String... tokens) {
    this.tag = tag;
    logger = new Logger2(tag);

    // With no tokens the prefix stays empty, so messages are logged unchanged.
    if (tokens.length > 0) {
      StringBuilder tagBuilder = new StringBuilder();
      tagBuilder.append('[');
      String separator = "";
      // Tokens are joined with commas and no spaces, e.g. ("a", "b") gives the prefix "[a,b] ".
      for (String token : tokens) {
        tagBuilder.append(separator).append(token);
        separator = ",";
      }
      tagBuilder.append(']').append(' ');
      this.prefix = tagBuilder.toString();
    } else {
      this.prefix = "";
    }
  }

  /** @see Log#isLoggable(String, int) */
  public boolean isLoggable(int level) {
    return Log.isLoggable(tag, level);
  }

  public void verbose(String msg) {
    Log.v(tag, withPrefix(msg));
  }

  public void verbose(String msg, Throwable tr) {
    Log.v(tag, withPrefix(msg), tr);
  }

  public void debug(String msg) {
    Log.d(tag, withPrefix(msg));
  }

  public void info(String msg) {
    Log.i(tag, withPrefix(msg));
  }

  public void warn(String msg) {
    Log.w(tag, withPrefix(msg));
  }

  public void warn(String msg, Throwable tr) {
    Log.w(tag, withPrefix(msg), tr);
  }

  /**
   * This overload has no message, so no prefix is added.
   */
  public void warn(Throwable tr) {
    Log.w(tag, tr);
  }

  public void error(String msg) {
    Log.e(tag, withPrefix(msg));
  }

  public void error(String msg, Throwable tr) {
    Log.e(tag, withPrefix(msg), tr);
  }

  /** @see Log#wtf(String, String) */
  public void wtf(String msg) {
    Log.wtf(tag, withPrefix(msg));
  }

  /**
   * The prefixed text is built and then dropped, and the level check result is ignored, so nothing
   * reaches the logger.
   */
  public void sendToLogger(String msg) {
    // The prefixed message is built but not handed to the logger.
    withPrefix(msg);
    logger.isLoggable(Log.INFO);
  }

  public String withPrefix(String message) {
    // Throws NullPointerException when message is null, because concat dereferences its argument.
    return this.prefix.concat(message);
  }
}
