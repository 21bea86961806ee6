package com.google.android.location.copresence.state;

/**
 * Listener for likely and actual transitions, as well as for end of
 * queue events.
 */
public interface StateTransitionListener {
  /**
   * Called right before performTransition runs on the state.
   */
  public void onTransitionAttempt(TransitionState state);

  public void onStateReached(TransitionState state);

  /**
   * Called once the attempt limit is hit; the queue then stops.
   */
  public void onTransitionFailed(TransitionState state);

  public void onQueueFinished();
}
