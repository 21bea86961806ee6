package com.google.android.location.copresence.state;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * A generic state queue, guaranteeing serialized, ordered transitions
 * on top of a single-threaded handler. This is useful for cases
 * where certain tasks need to be executed across two components in
 * a serialized manner, respecting ordering preconditions.
 *
 * While the underlying implementation is generic, StateQueue
 * is more suitable for higher level transitions, as it associates
 * <pre>names</pre> with each transition.
 */
public final class StateQueue {
  /**
   * The queue maintained by the StateQueue,
   * over which transitions are executed in an ordered way.
   */
  final LinkedList queue;
  /**
   * At most three attempts per head state; the counter resets whenever the queue restarts.
   */
  final int maxAttempts;
  final Handler handler;
  final StateTransitionListener listener;

  final long retryDelay;

  final long initialDelay;
  int attempts = 0;
  /**
   * Zero until a transition is attempted; only read once attempts is nonzero.
   */
  long lastTransitionTime = 0;
  long queueStartTime = 0;

  /**
   * Starts true so the first retry wait after a success uses the state's own delay, not
   * retryDelay.
   */
  boolean transitionSucceeded = true;

  /**
   * One shared runnable, so removeCallbacks in the runner and in cancel drops every pending post
   * of it.
   */
  private final Runnable checkRunnable = new StateQueueRunner(this);

  public StateQueue(Handler handler, StateTransitionListener listener,
      long retryDelay, long initialDelay) {
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(listener);
    Preconditions.checkArgument(true);
    // A negative retry delay would make a failed state retry at once; initialDelay is not checked.
    Preconditions.checkArgument(retryDelay >= 0);

    this.handler = handler;
    this.listener = listener;
    queue = new LinkedList();
    maxAttempts = 3;
    this.retryDelay = retryDelay;
    this.initialDelay = initialDelay;
    // The first attempt waits initialDelay measured from here, e.g. initialDelay 500 and 200 ms
    // elapsed gives a 300 ms wait.
    queueStartTime = System.currentTimeMillis();
  }

  /**
   * Adds the given transitions ahead of existing transactions in the queue.
   */
  public final void prependStates(TransitionState... states) {
    Preconditions.checkNotNull(states);
    // Reverse here, so that state[0] is added ahead of state[1].
    for (int i = states.length - 1; i >= 0; i--) {
      TransitionState state = states[i];
      Preconditions.checkNotNull(state);
      queue.addFirst(state);
    }
    // Restarting resets attempts and the delay clock so the new head is treated as fresh.
    restart();
  }

  /**
   * Appends a list of states to the queue and resumes transition execution.
   */
  public final void appendStates(TransitionState... states) {
    // A null array still schedules a run; null elements are added as they are and would throw in
    // the runner.
    if (states != null) {
      for (TransitionState state : states) {
        queue.add(state);
      }
    }
    schedule();
  }

  final void restart() {
    transitionSucceeded = true;
    attempts = 0;
    lastTransitionTime = 0;
    // Resets the initialDelay clock, so every new head state waits initialDelay again before its
    // first attempt.
    queueStartTime = System.currentTimeMillis();
    schedule();
  }

  private void schedule() {
    handler.post(checkRunnable);
  }

  /**
   * Cancels the transition queue and state tracking.
   */
  public final void cancel() {
    queue.clear();
    // Pending runs are removed, but a run already executing may still post itself again.
    handler.removeCallbacks(checkRunnable);
    attempts = 0;
    lastTransitionTime = 0;
    queueStartTime = System.currentTimeMillis();
  }

  /**
   * Keep the first item in the transition queue, and remove the rest.
   */
  public final void keepOnlyHead() {
    TransitionState head = (TransitionState) queue.peek();
    queue.clear();
    if (head != null) {
      queue.add(head);
    }
  }

  /**
   * Remove all states in states.
   */
  @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
  public final void removeStates(TransitionState... states) {
    // Removal uses equals; if the head is removed, its attempt count carries over to the next
    // head.
    queue.removeAll(Arrays.asList(states));
    schedule();
  }
}
