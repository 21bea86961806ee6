package com.google.android.location.data;

/**
 * A Wi-Fi round-trip-time ranging result, handed to the collectors (Collector.onRttResult): the
 * distance to the access point and its standard deviation and spread (cm), the signal and its
 * spread (dBm), the round trip time and its standard deviation and spread (ns), the ranging status
 * and the transmit rate. A value the platform does not give is -1. Its callers: ActiveCollector
 * records each one.
 */
public final class WifiRttResult {
  public final int distanceCm;
  public final int distanceSdCm;
  public final int distanceSpreadCm;
  public final int rssi;
  public final int rssiSpread;
  public final long rttNs;
  public final long rttSdNs;
  public final long rttSpreadNs;
  public final int status;
  public final int txRate;

  public WifiRttResult(int distanceCm, int distanceSdCm, int distanceSpreadCm, int rssi,
      int rssiSpread, long rttNs, long rttSdNs, long rttSpreadNs, int status, int txRate) {
    this.distanceCm = distanceCm;
    this.distanceSdCm = distanceSdCm;
    this.distanceSpreadCm = distanceSpreadCm;
    this.rssi = rssi;
    this.rssiSpread = rssiSpread;
    this.rttNs = rttNs;
    this.rttSdNs = rttSdNs;
    this.rttSpreadNs = rttSpreadNs;
    this.status = status;
    this.txRate = txRate;
  }

  @Override
  public String toString() {
    return "WifiRttResult [distanceCm=" + distanceCm + ", rssi=" + rssi + ", rttNs=" + rttNs
        + ", status=" + status + "]";
  }
}
