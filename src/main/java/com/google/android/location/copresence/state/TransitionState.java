package com.google.android.location.copresence.state;

import com.google.android.location.copresence.config.ConfigurationManager;

/**
 * A generic transition between two states. A transition is associated with a
 * name, which is useful for visualization (e.g., logging) and for state
 * transition comparison.
 */
 public abstract class TransitionState {

  /**
   * A descriptive name for this transition.
   */
  public final String name;

  /**
   * Additional criteria that must be satisfied before we can assume that this
   * state has been reached. In some cases, these may allow us to avoid
   * redundant state transitions.
   */
  private final TransitionState[] preconditions;

  public TransitionState(String name, TransitionState... preconditions) {
    this.name = name;

    // Held by reference and may be null; null means no preconditions.
    this.preconditions = preconditions;
  }

  /**
   * Abstract method where clients execute the steps involved in this state
   * transition.
   * @return false to report a transition failure, which may then be retried.
   */
  public abstract boolean performTransition();

  /**
   * Examine the current system state to determine if this transition has
   * already occured. Here we assume that if an action will become redundant
   * if it has already been performed.
   * @return true to indicate if this transition is already satisfied.
   */
  public abstract boolean isSatisfied();

  /**
   * Delay in milliseconds before the next TransitionState to be executed.
   * @return delay in milliseconds
   */
  public long getTransitionDelay() {
    // The same configured delay for every state unless a subclass overrides it.
    return ConfigurationManager.getConfig().params.stateTransitionDelayMillis;
  }

  /**
   * Examine the preconditions for this transition to see if they
   * have all been met.
   * @return null if all preconditions have been met;
   * otherwise returns an un-met precondition.
   */
  public TransitionState findUnmetPrecondition() {
    // Only direct preconditions are checked; nested preconditions are found later, when the
    // returned state becomes the head.
    TransitionState[] conditions = preconditions;
    int i = conditions != null ? conditions.length : 0;
    for (int j=0; j< i; j++) {
      TransitionState state = conditions[j];
      // A null element here throws NullPointerException.
      if (!state.isSatisfied()) {
        // Return the first un-met precondition.
        return state;
      }
    }
    // If we get here, all preconditions have been met.
    return null;
  }
}
