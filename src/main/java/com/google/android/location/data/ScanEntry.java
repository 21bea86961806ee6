package com.google.android.location.data;

/**
 * One access point seen in a wifi scan: its MAC address as a number and its signal in dBm.
 */
public final class ScanEntry {
  public final long bssid;
  public final int strength;
  public final String ssid;
  /**
   * This is a short, so only frequencies up to 32767 fit.
   */
  public final short frequency;
  public final long timestamp;

  public ScanEntry(long bssid, int strength, String ssid, short frequency, long timestamp) {
    this.bssid = bssid;
    this.strength = strength;
    this.ssid = ssid;
    this.frequency = frequency;
    this.timestamp = timestamp;
  }

  /**
   * rssi() and getStrength() return the same field.
   */
  public int rssi() {
    return strength;
  }

  public int getStrength() {
    return strength;
  }
}
