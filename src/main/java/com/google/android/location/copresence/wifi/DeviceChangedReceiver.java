/*
 * One-shot receiver registered by SaveDeviceNameState. On the first device-changed broadcast that
 * carries a device, it stores that device's name and a timestamp in the shared preferences unless
 * a name is already stored. It then unregisters itself and calls the state queue again.
 */
package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.p2p.WifiP2pDevice;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.TransitionState;

final class DeviceChangedReceiver extends BroadcastReceiver {

  final SaveDeviceNameState owner;

  DeviceChangedReceiver(SaveDeviceNameState owner) {
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A null intent yields a null action, which fails the equals check below instead of throwing.
    String action = (intent == null) ? null : intent.getAction();
    if (!"android.net.wifi.p2p.THIS_DEVICE_CHANGED".equals(action)) {
      return;
    }

    WifiP2pDevice device = (WifiP2pDevice) intent.getParcelableExtra("wifiP2pDevice");
    if (device == null) {
      // Returning here skips the unregister, so the receiver stays registered and waits for a
      // later broadcast.
      return;
    }

    // An already saved name is kept, so a later name change does not replace the first stored one.
    if (!owner.isSatisfied()) {
      SharedPreferences.Editor edit = owner.states.preferences.edit();
      edit.putString("deviceName", device.deviceName);
      // commit writes synchronously, and its boolean drives both pairs of log lines below.
      boolean success = edit.putLong("updated", System.currentTimeMillis()).commit();
      if (success) {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.d("WifiDirectStates2: Completed store to disk and save wifi direct name");
        }
      } else if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.e("WifiDirectStates2: Failed to store to disk and save wifi direct name");
      }
      if (success) {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.d("WifiDirectStates2: Saved user name.");
        }
      } else if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.d("WifiDirectStates2: Failed to save user name.");
      }
    }
    try {
      owner.states.context.unregisterReceiver(this);
    } catch (IllegalArgumentException e) {
      // This may happen if the Receiver has already been unregistered.
    }
    // An empty array appends no states; it hands control back to the queue once the broadcast has
    // been handled.
    owner.states.stateMachine.appendStates(new TransitionState[0]);
  }
}
