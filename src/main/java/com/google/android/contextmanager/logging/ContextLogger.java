/*
 * Thin wrappers over android.util.Log at the verbose, debug, warn, error and wtf levels, each
 * returning the result of the Log call.
 */
package com.google.android.contextmanager.logging;

import android.util.Log;

/**
 * Logs all messages under the tag "ctxmgr", each prefixed with the name of the component in
 * square brackets.
 */
public final class ContextLogger {

  public static int verbose(String prefix, String msg, Throwable tr) {
    // No space follows the bracket, so prefix "Sync" with msg "done" logs as "[Sync]done".
    return Log.v("ctxmgr", "[" + prefix + "]" + msg, tr);
  }

  public static int verbose(String prefix, String msg) {
    return Log.v("ctxmgr", "[" + prefix + "]" + msg);
  }

  public static int debug(String prefix, String msg) {
    return Log.d("ctxmgr", "[" + prefix + "]" + msg);
  }

  public static int warn(String prefix, String msg) {
    return Log.w("ctxmgr", "[" + prefix + "]" + msg);
  }

  public static int warn(String prefix, String msg, Throwable tr) {
    // The stack trace of tr is appended to the logged message.
    return Log.w("ctxmgr", "[" + prefix + "]" + msg, tr);
  }

  public static int error(String prefix, String msg) {
    return Log.e("ctxmgr", "[" + prefix + "]" + msg);
  }

  public static int error(String prefix, String msg, Throwable tr) {
    return Log.e("ctxmgr", "[" + prefix + "]" + msg, tr);
  }

  public static int fatal(String prefix, String msg) {
    // Log.wtf reports a condition that should never happen, and depending on system settings it
    // may end the process.
    return Log.wtf("ctxmgr", "[" + prefix + "]" + msg);
  }
}
