/*
 * Wraps another StateTransitionListener, writing a debug log line for each event and then passing
 * the event on to the delegate, which may be null.
 */
package com.google.android.location.copresence.state;

import android.content.Context;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

/**
 * Logs state transitions at the debug level.
 */
public final class StateTransitionLogger implements StateTransitionListener {
  private final Context context;
  /**
   * Written into each log line so that messages from different queues can be told apart.
   */
  private final String tag;
  private final StateTransitionListener delegate;

  /**
   * Context and delegate may both be null: a null context silences the per-state lines, and a null
   * delegate makes this only a logger.
   */
  public StateTransitionLogger(Context context, String tag, StateTransitionListener delegate) {
    this.context = context;
    this.tag = tag;
    this.delegate = delegate;
  }

  public final void onTransitionAttempt(TransitionState state) {
    log(state, "Attempting transition");
    if (delegate != null) {
      delegate.onTransitionAttempt(state);
    }
  }

  public final void onStateReached(TransitionState state) {
    log(state, "In state");
    if (delegate != null) {
      delegate.onStateReached(state);
    }
  }

  public final void onTransitionFailed(TransitionState state) {
    log(state, "Failed transition");
    if (delegate != null) {
      delegate.onTransitionFailed(state);
    }
  }

  public final void onQueueFinished() {
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("StateTransitionLogger: " + tag + " completed all state transitions in queue.");
    }

    if (delegate != null) {
      delegate.onQueueFinished();
    }
  }

  /**
   * Logs only when a context was given and debug logging is on; onQueueFinished skips the context
   * check because it has no state to name.
   */
  private void log(TransitionState state, String message) {
    if ((context != null) && (CopresenceLog.isLoggable(Log.DEBUG))) {
      CopresenceLog.debug("StateTransitionLogger: " + tag + " " + message + ": " + state.name);
    }
  }
}
