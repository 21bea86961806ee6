package com.google.android.location.copresence.state;

import android.util.Log;
import com.google.android.location.copresence.CopresenceLog;

/**
 * Runnable that executes a state in a {@link StateQueue}.
 * Note that this runnable might reschedule itself even after the {@link
 * StateQueue} has been cancelled.
 */
final class StateQueueRunner implements Runnable {
  final StateQueue owner;

  StateQueueRunner(StateQueue owner) {
    this.owner = owner;
  }

  public final void run() {
    // Checks the next pending transition and performs it if its preconditions are fulfilled.
    owner.handler.removeCallbacks(this);
    TransitionState state = (TransitionState) owner.queue.peek();
    if (state != null) {
      if (state.isSatisfied()) {
        // This transition has already completed, so remove it from the queue.
        owner.queue.removeFirst();

        // Notify the transition listener about its completion, and resume the queue.
        owner.listener.onStateReached(state);
        owner.restart();
        return;
      } else if (owner.attempts < owner.maxAttempts) {
        long wait = -1;
        if (owner.attempts == 0) {
          // This is the first time we are executing this queue.
          long now = System.currentTimeMillis();
          long timeSinceFirstCall = now - owner.queueStartTime;
          // May be negative once initialDelay has already passed, which means run now.
          wait = owner.initialDelay - timeSinceFirstCall;
        } else {
          // This isn't the first time we've looked at this queue,
          // so we base our calculations off of the last known transition time.
          long now = System.currentTimeMillis();
          long timeSinceAction = now - owner.lastTransitionTime;
          if (owner.transitionSucceeded) {
            // After a success the next check waits the state's transition delay, e.g. 1000 ms
            // delay with 300 ms elapsed waits 700 ms.
            wait = state.getTransitionDelay() - timeSinceAction;
          } else {
            wait = owner.retryDelay - timeSinceAction;
          }
        }

        if (wait <= 0) {
          // Attempt to carry out the transition.
          TransitionState precondition = state.findUnmetPrecondition();
          if (precondition == null) {
            // Pre-conditions have been met.
            owner.listener.onTransitionAttempt(state);
            // The attempt is counted whether it succeeds or not, so three successes that never
            // satisfy the state also end in failure.
            owner.transitionSucceeded = state.performTransition();
            owner.attempts++;
            owner.lastTransitionTime = System.currentTimeMillis();

            // If the transition succeeded, immediately re-schedule this state for recording
            // completion and starting the next state, else re-schedule for retry.
            if (owner.transitionSucceeded) {
              if (CopresenceLog.isLoggable(Log.DEBUG)) {
                CopresenceLog.debug("SerializedStateTransitioner: Success starting transition: "
                     + state.name);
              }
              // Posted at once; the next run again waits getTransitionDelay before another
              // attempt, or finishes the state if it is now satisfied.
              owner.handler.post(this);
            } else {
              if (CopresenceLog.isLoggable(Log.DEBUG)) {
                CopresenceLog.debug("SerializedStateTransitioner: Failed state transition " + state.name
                     + ". Retry " + owner.attempts
                     + " in " + owner.retryDelay + "ms.");
              }
              owner.handler.postDelayed(this, owner.retryDelay);
            }

            return;
          }
          // Cannot execute a transition because a precondition is not met.
          if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("SerializedStateTransitioner: Adding precondition for "
              + state.name + ": " + precondition.name);
          }

          // The unmet precondition goes to the front and the counters reset; a precondition that
          // can never be met keeps recurring.
          owner.queue.addFirst(precondition);
          owner.restart();
        } else {  // wait > 0
          // We haven't run for enough time either to start now, or to re-try a failure,
          // so reschedule for as much as we wait left.
          if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("SerializedStateTransitioner: Scheduling check in " + wait + "ms: "
              + state.name);
          }
          owner.handler.postDelayed(this, wait);
          return;
        }
      } else {  // Max transition attempts reached.
        // The state stays at the head and nothing is rescheduled, so the queue stalls until
        // restarted, appended to or cancelled.
        owner.listener.onTransitionFailed(state);
      }
    } else {  // Queue exhausted.
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("SerializedStateTransitioner: Finished queue");
      }
      owner.listener.onQueueFinished();
    }
  }
}
