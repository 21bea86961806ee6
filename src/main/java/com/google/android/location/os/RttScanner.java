package com.google.android.location.os;

/**
 * Wi-Fi round-trip-time ranging (DeviceInfo.rttScanner): whether the device can range, and a
 * ranging to one access point (MAC as "aa:bb:cc:dd:ee:ff", frequency in MHz) whose result comes
 * back as a WifiRttResult. Used by ActiveCollector.
 */
public interface RttScanner {
  boolean isAvailable();

  void startRanging(String mac, int frequencyMhz);
}
