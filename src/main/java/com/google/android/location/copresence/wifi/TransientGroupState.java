/*
 * State in which a transient group is created. Its preconditions first remove any group and set
 * the device name to the token. The transition then installs its listener on the controller and
 * sends a create-group message whose replies go to this state's messenger. isSatisfied reports
 * transientGroupCreated, which starts false and is not set anywhere in this class.
 */
package com.google.android.location.copresence.wifi;

import android.net.wifi.p2p.WifiP2pManager;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

final class TransientGroupState extends WifiDirectState {
  final WifiDirectStates states;
  final WifiP2pManager.GroupInfoListener groupInfoListener =
      new TransientGroupInfoListener(this);
  private final WifiP2pStateListener transientListener =
      new TransientGroupStateListener(this);
  private final Messenger messenger = new Messenger(new TransientGroupHandler(this));
  boolean transientGroupCreated = false;

  public TransientGroupState(WifiDirectStates states, String token) {
    super(states, "TransientGroupCreated", states.noGroupState,
        new DeviceNameSetState(states, token));
    this.states = states;
  }

  @Override
  public boolean isSatisfied() {
    return transientGroupCreated;
  }

  @Override
  public boolean performTransition() {
    // Installed before the request is sent, so the listener is already in place when the
    // controller reports back.
    states.controller.listener = this.transientListener;
    WifiP2pManagerWrapper controller = states.controller;
    Messenger replyTo = this.messenger;
    if (CopresenceLog.isLoggable(Log.VERBOSE)) {
      CopresenceLog.v("WifiP2pManager: Creating transient group.");
    }
    Message message = Message.obtain();
    message.what = 139277;
    message.arg1 = 0;
    // Replies are addressed to this state's messenger, whose handler is built with this state.
    message.replyTo = replyTo;
    try {
      controller.sendMessage(message);
    } catch (RemoteException e) {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.e("WifiP2pManager: Error sending create transient group message.", e);
      }
      // Report the failure to the local messenger instead.
      Message failure = Message.obtain();
      failure.what = 139278;
      failure.arg1 = 0;
      try {
        replyTo.send(failure);
      } catch (RemoteException e1) {
        if (CopresenceLog.isLoggable(Log.ERROR)) {
          CopresenceLog.e("WifiP2pManager: Error replying to local messenger.", e1);
        }
      }
    }
    // Returns true even when sending failed; the result reaches the handler through the messenger.
    return true;
  }

  @Override
  public long getTransitionDelay() {
    return 10000L;
  }
}
