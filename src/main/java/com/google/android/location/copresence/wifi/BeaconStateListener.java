package com.google.android.location.copresence.wifi;

import android.util.Log;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.logging.CopresenceLogger;
import com.google.android.location.copresence.state.NoOpStateTransitionListener;
import com.google.android.location.copresence.state.TransitionState;

/**
 * Listens to the state changes of the advertise state machine and moves it
 * back to the unmodified state if a transition fails
 */
final class BeaconStateListener extends NoOpStateTransitionListener {
  private final WifiApBeacon2 owner;

  BeaconStateListener(WifiApBeacon2 instanceOwner) {
    owner = instanceOwner;
  }

  @Override
  public void onStateReached(TransitionState state) {
    if (state instanceof WifiApState) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("E2E Advertise: step 2d) Advertise on Wifi Ap started.");
      }
    } else if (state == owner.apStates.unmodifiedState) {
      // Reaching the unmodified state marks the end of any revert, clearing the advertising flag.
      owner.advertising = false;
    }
  }

  @Override
  public void onTransitionFailed(TransitionState state) {
    owner.advertiser.cancel();
    // Here advertising set means a recovery was already underway and also failed; the flag is
    // cleared so the next failure recovers again.
    if (owner.advertising) {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.error("WifiApBeacon2: Failed to revert.");
      }
      CopresenceLogger.logResultCode(4);
      owner.advertising = false;
    } else {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.error("WifiApBeacon2: State machine failed!");
      }
      CopresenceLogger.logResultCode(5);
      // If for some reason we end up in a error state which is also not allowed
      // by the state machine, force the state machine state to the unmodified
      // state.
      owner.advertising = true;
      owner.advertiser.cancel();
      owner.advertiser.appendStates(owner.apStates.unmodifiedState);
    }
  }
}
