/*
 * Advertises copresence tokens over Wi-Fi Direct by queuing states. process queues a transient
 * group named after the token plus a name revert, and reset drops pending states and queues the
 * unmodified state that undoes changes. A state listener watches the queue and, on failure,
 * triggers one reset before giving up. Use of Wi-Fi Direct by something else, judged from the
 * controller's group and connection info, blocks both advertising and the cleanup.
 */
package com.google.android.location.copresence.wifi;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.internal.cg;
import com.google.android.location.copresence.AdvertiseRequest;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.TokenException;
import com.google.android.location.copresence.TokenHandler;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.state.StateQueue;
import com.google.android.location.copresence.state.StateTransitionListener;
import com.google.android.location.copresence.state.StateTransitionLogger;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
final class WifiDirectBeacon implements TokenHandler {
  private final WifiP2pManagerWrapper wifiP2pController;
  private final WifiManagerWrapper connectivityMonitor;
  private AdvertiseRequest currentToken;
  final WifiDirectStates states;
  final StateQueue stateMachine;
  /**
   * Field initializers run before the constructor body, so this listener exists when the queue
   * below is built.
   */
  private final StateTransitionListener stateListener = new BeaconStateListener2(this);
  boolean reverting;
  // Number of leading characters stripped from the group network name.
  private static final int NETWORK_NAME_PREFIX_LENGTH = 10;

  public WifiDirectBeacon(Context context, WifiManagerWrapper connectivityMonitor,
      WifiP2pManagerWrapper wifiP2pController) {
    this.connectivityMonitor = connectivityMonitor;
    // Initialize member variables.
    this.wifiP2pController = wifiP2pController;
    // The queue must exist before WifiDirectStates, which keeps a reference to it.
    this.stateMachine = new StateQueue(new Handler(),
        new StateTransitionLogger(context, "WifiDirectBeacon2", this.stateListener),
        ConfigurationManager.getConfig().stateQueueConfig.retryDelay,
        ConfigurationManager.getConfig().stateQueueConfig.initialDelay);
    this.states = new WifiDirectStates(context, this.wifiP2pController, this.stateMachine,
        context.getSharedPreferences("copresence_wifi_direct_beacon_state",
        Context.MODE_PRIVATE));
    // Called from the constructor so that changes recorded in the preferences are undone at
    // startup when Wi-Fi Direct is idle.
    startBeaconIfIdle();
    this.reverting = false;
  }

  @Override
  public boolean isActive() {
    // Example: with the beacon enabled in config and no AP SSID, a group joined as a client still
    // makes this false.
    return ConfigurationManager.getConfig().beaconConfig.wifiDirectBeaconEnabled
        && !connectivityMonitor.hasApSsid()
        && !isWifiDirectInUse();
  }

  /**
   * Returns true if the current Wifi Direct Network once connected to
   * is of unknown nature or if the current Wifi Direct Group was not
   * created by copresence.
   */
  private boolean isWifiDirectInUse() {
    WifiP2pGroup currentGroup = wifiP2pController.groupInfo;
    WifiP2pInfo currentInfo = wifiP2pController.connectionInfo;
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.d("WifiDirectBeacon2: Wifi direct information to check if already connected: "
          + "CurrentGroup: " + currentGroup + " CurrentInfo: "
          + currentInfo + " CurrentDeviceName: " + wifiP2pController.getDeviceName());
    }

    // Only a formed group with known group info can count as in use; otherwise the answer is
    // false.
    if (currentInfo.groupFormed && currentGroup != null) {
      if (!currentGroup.isGroupOwner()) {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.d("WifiDirectBeacon2: Wifi direct is already being used, "
              + "connected to group: " + currentGroup.getOwner());
        }
        return true;
      }

      // Must be in a group owner state, let us trim the group name for comparison.
      String currentOwnerDeviceName = null;
      if (currentGroup.getNetworkName() != null) {
        // Drops the first 10 characters; for example, a network name of "0123456789abc" becomes
        // "abc".
        currentOwnerDeviceName =
            currentGroup.getNetworkName().substring(NETWORK_NAME_PREFIX_LENGTH);
      }
      String combinedToken = currentToken != null ? currentToken.getToken() : null;

      // At this point I am probably a group owner of a group.
      String currentDeviceName = wifiP2pController.getDeviceName();
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.d("WifiDirectBeacon2: Wifi direct information to check if already connected "
            + ": CurrentGroupName: " + currentOwnerDeviceName + " CombinedToken: " + combinedToken
            + " CurrentDeviceName: " + currentDeviceName);
      }

      // Example: device name "Phone", trimmed name "Phone" and token "abc" mean in use. Device
      // name and trimmed name both "abc" with token "abc" mean not in use. A trimmed name that
      // differs from the device name is also not in use, and a null network name always counts as
      // in use.
      if (currentOwnerDeviceName == null || (TextUtils.equals(
          currentOwnerDeviceName, currentDeviceName)
          && !TextUtils.equals(currentDeviceName, combinedToken))) {
        // Not a group I created.
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.d("WifiDirectBeacon2: Wifi direct is already being used, "
              + "locally created group: " + currentGroup);
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void process(AdvertiseRequest token) throws TokenException {
    cg.a(token);
    // Re-sending the current token does nothing, so the queue is not refilled.
    if (!token.equals(currentToken)) {
      if (isActive()) {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.d("WifiDirectBeacon2: Starting advertising token " + token.getToken());
        }
        currentToken = token;
        // The revert state is queued after the group state; reaching it restores the saved device
        // name.
        stateMachine.appendStates(
            new TransientGroupState(states, token.getToken()),
            states.revertNameState);
      } else {
        // Thrown only for a new token while the beacon is inactive.
        throw new TokenException();
      }
    }
  }

  @Override
  public void reset() {
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.d("WifiDirectBeacon2: Stopping advertising token "
          + (currentToken == null ? null : currentToken.getToken()));
    }
    // Keeps only the queue head, then queues the unmodified state if Wi-Fi Direct is idle.
    this.stateMachine.keepOnlyHead();
    startBeaconIfIdle();
    currentToken = null;
  }

  private void startBeaconIfIdle() {
    if (!isWifiDirectInUse()) {
      this.stateMachine.appendStates(states.unmodifiedState);
    }
  }
}
