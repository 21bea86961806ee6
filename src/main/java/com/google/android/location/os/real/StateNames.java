package com.google.android.location.os.real;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.google.android.location.data.ScanList;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.SensorSupport;
import com.google.android.location.platform.Clock;

import java.security.SecureRandom;
import java.util.concurrent.CountDownLatch;

/**
 * The location engine's platform on this device.
 */
public final class StateNames implements DeviceInfo, ScanCallback2 {
  final Context context;
  /** Guards quitting; the platform handler's receiver is registered under it too. */
  final Object receiverLock = new Object();
  /** Set once the platform stops: no command is sent after it. */
  boolean quitting;
  /** The platform thread's handler (CarStateHandler); commands wait until it is made. */
  Handler handler;
  /** Held from a command's sending until the handler has run it, when the sender asks. */
  PowerManager.WakeLock wakeLock;

  public StateNames(Context context) {
    this.context = context;
  }

  /** Wi-Fi scan results go to the platform thread as command 8. */
  @Override
  public void onScanResults(ScanList[] results, boolean complete) {
    sendMessageWithObject(8, new WifiScanBatch(results, complete), false);
  }

  /** Sends command what with arg1 to the platform thread. */
  void sendMessageWithArg(int what, int arg1, boolean holdWakeLock) {
    send(what, arg1, null, holdWakeLock);
  }

  /** Sends command what with obj to the platform thread. */
  void sendMessageWithObject(int what, Object obj, boolean holdWakeLock) {
    send(what, 0, obj, holdWakeLock);
  }

  /**
   * arg2 tells the handler the wake lock mode: 4321 when the wake lock was taken for this command
   * (the handler releases it), 8534 when it was not.
   */
  private void send(int what, int arg1, Object obj, boolean holdWakeLock) {
    synchronized (receiverLock) {
      if (quitting || handler == null) {
        return;
      }
      if (holdWakeLock) {
        wakeLock.acquire();
      }
      handler.sendMessage(Message.obtain(handler, what, arg1, holdWakeLock ? 4321 : 8534, obj));
    }
  }

  /** The device's clocks. */
  private static final Clock CLOCK = new Clock() {
    @Override
    public long now() {
      return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
      return SystemClock.elapsedRealtime();
    }
  };

  @Override
  public Clock getClock() {
    return CLOCK;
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

  /** Made at random once, then kept in the engine's preferences. */
  @Override
  public long getRandomSeed() {
    SharedPreferences prefs = context.getSharedPreferences("location_engine", Context.MODE_PRIVATE);
    synchronized (StateNames.class) {
      if (!prefs.contains("random_seed")) {
        prefs.edit().putLong("random_seed", new SecureRandom().nextLong()).commit();
      }
      return prefs.getLong("random_seed", 0L);
    }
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
