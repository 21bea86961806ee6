package com.android.cts.gms.ads.internal;

/**
 * Callback interface for listening to action blocked events.
 */
public interface ActionBlockedListener {
  /**
   * Invoked when an action is blocked because no click was detected.
   *
   * @param actionName the name of the blocked action.
   */
  void onActionBlocked(String actionName);
}
