package com.google.location.localizer.gpwle.core.model;

/**
 * A wifi measurement as the GPWLE localizer reads it: the MAC addresses seen and their signals in
 * dBm, sorted by MAC address.
 */
public class Metadata {
  /** The readings of the measurement. */
  public static final class WifiScan {
    public final int count;
    final long[] macs;
    final int[] dbms;

    public WifiScan(long[] macs, int[] dbms) {
      this.count = macs.length;
      this.macs = macs;
      this.dbms = dbms;
    }
  }

  public WifiScan wifiScan = new WifiScan(new long[0], new int[0]);

  public final long getMacAddress(int index) {
    return wifiScan.macs[index];
  }

  public final int getDbm(int index) {
    return wifiScan.dbms[index];
  }
}
