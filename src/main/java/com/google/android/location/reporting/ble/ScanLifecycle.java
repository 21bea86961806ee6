/*
 * Start and stop contract that callers use to switch BLE scanning on and off.
 */
package com.google.android.location.reporting.ble;

public interface ScanLifecycle {
  void start();

  void stop();
}
