package com.google.android.location.data;

/**
 * The network location configuration the caches are built with: the versions of the Wi-Fi and
 * cell models that cached positions are tagged with.
 */
public final class NlpConfig {
  private final int wifiVersion;
  private final int cellVersion;

  public NlpConfig(int wifiVersion, int cellVersion) {
    this.wifiVersion = wifiVersion;
    this.cellVersion = cellVersion;
  }

  public int getWifiVersion() {
    return wifiVersion;
  }

  public int getCellVersion() {
    return cellVersion;
  }
}
