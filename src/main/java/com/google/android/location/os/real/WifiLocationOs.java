package com.google.android.location.os.real;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.LocationOs;

/**
 * The location OS over the platform's Wi-Fi service (API 21). Building it fails on a device
 * without one, and the caller then falls back to none.
 */
final class WifiLocationOs implements LocationOs {
  final WifiManager wifiManager;
  final DeviceInfo deviceInfo;

  WifiLocationOs(Context context, DeviceInfo deviceInfo) {
    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    // getSystemService gives null on a device without Wi-Fi. Failing here means wifiManager is
    // never null once the object exists.
    if (wifi == null) {
      throw new IllegalStateException("No Wi-Fi service");
    }
    this.wifiManager = wifi;
    this.deviceInfo = deviceInfo;
  }
}
