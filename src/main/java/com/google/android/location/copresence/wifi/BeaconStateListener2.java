/*
 * Reacts to outcomes from the beacon's state queue. It logs when the transient group state is
 * reached, and it clears the owner's reverting flag once the unmodified state is reached. On a
 * failed transition it cancels the queue. It then starts one revert through the owner's reset, or,
 * if a revert was already under way, it gives up so that a failing revert does not loop.
 */
package com.google.android.location.copresence.wifi;

import android.util.Log;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.errors.FailureReporter;
import com.google.android.location.copresence.logging.CopresenceLogger;
import com.google.android.location.copresence.state.NoOpStateTransitionListener;
import com.google.android.location.copresence.state.TransitionState;

final class BeaconStateListener2 extends NoOpStateTransitionListener {
  final WifiDirectBeacon owner;

  BeaconStateListener2(WifiDirectBeacon owner) {
    this.owner = owner;
  }

  @Override
  public void onStateReached(TransitionState state) {
    if (state instanceof TransientGroupState) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.d("E2E Advertise: step 2d) Advertise on Wifi Direct started.");
      }
    } else if (state == owner.states.unmodifiedState) {
      owner.reverting = false;
    }
  }

  @Override
  public void onTransitionFailed(TransitionState state) {
    // Cancel pending states in the state machine.
    owner.stateMachine.cancel();
    if (owner.reverting) {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.e("WifiDirectBeacon2: Failed to revert.");
      }
      CopresenceLogger.logResultCode(6);
      owner.reverting = false;
    } else {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.e("WifiDirectBeacon2: State machine failed!");
      }
      CopresenceLogger.logResultCode(7);
      // Set before reset so that a failure while reaching the unmodified state takes the giving-up
      // branch above.
      owner.reverting = true;
      owner.reset();
      FailureReporter.reportFailure();
    }
  }
}
