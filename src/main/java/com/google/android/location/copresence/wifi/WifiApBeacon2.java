package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.Base64Util;
import com.google.android.location.copresence.AdvertiseRequest;
import com.google.android.location.copresence.TokenException;
import com.google.android.location.copresence.TokenHandler;
import com.google.android.location.copresence.config.ConfigValues;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.state.StateQueue;
import com.google.android.location.copresence.state.StateTransitionListener;
import com.google.android.location.copresence.state.StateTransitionLogger;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Beacons by using wifi in AP mode.
 *
 * It uses the state machine classes.
 *
 * Collaborators: This class uses the following collaborating classes
 * 1. {@link WifiStateReceiver} which stops advertising when wifi is being enabled.
 * 2. {@link WifiApStates} holds all the  wi-fi state elements to be used by this class
 * 3. {@link StateQueue} for advertise state machine
 * 4. {@link WifiApState} the custom state used to turn on the wi-fi access point.
 * 5. {@link BeaconStateListener} which listens to the transitions of the state machine.
 */
public final class WifiApBeacon2 implements TokenHandler {
  private final Random random;
  private final StateTransitionListener stateListener = new BeaconStateListener(this);
  final WifiApStates apStates;

  /**
   * The internal state machine that controls the start and stop advertising
   */
  final StateQueue advertiser;
  private final BroadcastReceiver stateReceiver = new WifiStateReceiver(this);
  private AdvertiseRequest currentRequest;
  boolean advertising;
  private String beaconToken;
  private final WifiManagerWrapper wifiManager;

  WifiApBeacon2(Context context, WifiManagerWrapper wifiManager) {
    this.wifiManager = wifiManager;

    // Handler is bound to the constructing thread's looper, so this must be constructed on a
    // thread with a looper.
    Handler handler = new Handler();
    this.advertiser = new StateQueue(
        handler,
        new StateTransitionLogger(context, "WifiApBeacon2", stateListener),
        ConfigurationManager.getConfig().stateQueueConfig.retryDelay,
        ConfigurationManager.getConfig().stateQueueConfig.initialDelay);

    apStates = new WifiApStates(
        context, wifiManager, context.getSharedPreferences(
        "copresence_wifi_ap_beacon_state", Context.MODE_PRIVATE));

    currentRequest = null;
    advertising = false;

    // The queue starts by restoring the unmodified state, undoing any leftovers persisted from an
    // earlier run.
    advertiser.appendStates(apStates.unmodifiedState);

    context.registerReceiver(stateReceiver,
        new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION), null, handler);

    random = new SecureRandom();

    // Generate a random binary token and encode it to generate
    // the ssid token.
    byte[] binaryToken = new byte[Math.round(10.0F)];
    random.nextBytes(binaryToken);
    // The beacon token is fixed per instance, so all requests advertise with the same one.
    beaconToken = Base64Util.encode(binaryToken);
  }

  @Override
  public boolean isActive() {
    // Active only when enabled, no AP SSID is present, wifi is not connected, and the AP is either
    // ours or off.
    return ConfigValues.isWifiBeaconEnabled()
            && !wifiManager.hasApSsid()
            && !wifiManager.isWifiConnected()
            && (hasConfig() || !wifiManager.isWifiApEnabled());
  }

  private boolean hasConfig() {
    return currentRequest != null;
  }

  @Override
  public void process(AdvertiseRequest advertiseRequest) throws TokenException {
    Preconditions.checkNotNull(advertiseRequest);
    if (!isActive()) {
      throw new TokenException();
    }

    // If the current advertise payload in use does not match the one passed in,
    // replace the state machine runnables with new ones that advertise the new
    // token.
    if (!advertiseRequest.equals(currentRequest)) {
      currentRequest = advertiseRequest;

      // Keeping only the head lets a running transition finish before the new sequence: disable
      // tethering, advertise, revert tethering.
      advertiser.keepOnlyHead();
      advertiser.appendStates(
          apStates.disabledTetheringState,
          new WifiApState(
          apStates, currentRequest.getToken(), beaconToken),
          apStates.revertedTetheringState);
    }
  }

  @Override
  public void reset() {
    // Without a current request there is nothing to undo, so repeated resets do nothing.
    if (hasConfig()) {
      currentRequest = null;

      advertiser.keepOnlyHead();
      advertiser.appendStates(apStates.unmodifiedState);
    }
  }
}
