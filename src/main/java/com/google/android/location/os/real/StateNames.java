package com.google.android.location.os.real;

import android.content.Context;
import android.hardware.SensorManager;
import android.telephony.TelephonyManager;

import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.SensorSupport;

import java.util.concurrent.CountDownLatch;

/**
 * The location engine's platform on this device.
 */
public final class StateNames implements DeviceInfo {
  final Context context;

  public StateNames(Context context) {
    this.context = context;
  }

  @Override
  public SensorSupport getSensorSupport() {
    return new SensorSupport((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
  }

  /** The home country: the SIM's. */
  @Override
  public String getPrimaryCountryCode() {
    TelephonyManager telephony =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    return telephony == null ? null : telephony.getSimCountryIso();
  }

  /** The country of the network the device is registered on. */
  @Override
  public String getSecondaryCountryCode() {
    TelephonyManager telephony =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    return telephony == null ? null : telephony.getNetworkCountryIso();
  }

  /** Waits for the latch to open; an interrupt does not end the wait but is kept for the caller. */
  static void awaitLatch(CountDownLatch latch) {
    boolean interrupted = false;
    while (true) {
      try {
        latch.await();
        break;
      } catch (InterruptedException e) {
        interrupted = true;
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }
}
