package com.google.android.location.copresence.wifi;

import android.net.wifi.WifiConfiguration;

import com.google.android.location.copresence.state.TransitionState;

/**
 * Each WifiApState instance represents a unique Wi-Fi AP ssid and
 * passphrase. When we move to a WifiApState we will need to enable
 * an access point with the AP configuration spec'd by the WifiApState.
 */
final class WifiApState extends TransitionState {

  final WifiApStates owner;
  public final String ssid;
  public final String passphrase;

  /**
   * The saved AP configuration state is the precondition, and the label includes the ssid so each
   * ssid and passphrase pair is a distinct state.
   */
  public WifiApState(WifiApStates owner, String ssid, String passphrase) {
    super("WifiApEnabled=" + ssid, owner.savedApConfigState);
    this.owner = owner;
    this.ssid = ssid;
    this.passphrase = passphrase;
  }

  @Override
  public boolean isSatisfied() {
    // Satisfied only when ssid, passphrase and the enabled flag all match; a matching
    // configuration with the AP switched off is not satisfied.
    WifiConfiguration config = owner.wifiManager.getApConfiguration();
    return ssid.equals(config.SSID) && passphrase.equals(config.preSharedKey)
        && owner.wifiManager.isWifiApEnabled();
  }

  @Override
  public boolean performTransition() {
    // The current AP configuration is edited in place, so fields not set below keep their existing
    // values. If disabling Wi-Fi returns false, the AP is never enabled and perform fails.
    WifiConfiguration config = owner.wifiManager.getApConfiguration();

    // Set the desired passphrase.
    config.preSharedKey = passphrase;

    // Allowed authentication algorithms - set to OPEN.
    config.allowedAuthAlgorithms.clear();
    config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);

    // Allowed key management schemes - set to WPA2-PSK.
    config.allowedKeyManagement.clear();
    config.allowedKeyManagement.set(4);

    config.SSID = ssid;

    // First disable Wi-Fi to ensure that we can switch to the AP mode
    // and then enable Wi-Fi AP mode with a new configuration.
    return owner.wifiManager.setWifiEnabled(false)
        && owner.wifiManager.setWifiApEnabled(config, true);
  }

  @Override
  public long getTransitionDelay() {
    // Transition delay of 5000 ms (5 s).
    return 5000L;
  }
}
