/*
 * Ignores every transition event; subclasses may override any of the callbacks except
 * onTransitionAttempt, which is final.
 */
package com.google.android.location.copresence.state;

/**
 * A listener that ignores all transitions.
 */
public class NoOpStateTransitionListener
  implements StateTransitionListener
{
  public final void onTransitionAttempt(TransitionState state) {}

  public void onStateReached(TransitionState state) {}

  public void onTransitionFailed(TransitionState state) {}

  public void onQueueFinished() {}
}
