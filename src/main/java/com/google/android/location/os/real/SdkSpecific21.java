package com.google.android.location.os.real;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiScanner;
import android.net.wifi.WifiScanner.ScanListener;
import android.net.wifi.WifiScanner.ScanSettings;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;

import com.google.android.location.activity.ActivityRecognizer;
import com.google.android.location.activity.HardwareActivityLogTask;
import com.google.android.location.activity.SensorActivityRecognizer;
import com.google.android.location.config.ConfigFlags;
import com.google.android.location.config.LogConfig;
import com.google.android.location.os.NoOpLocationOs;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.LocationOs;
import com.google.android.location.util2.WakeLockHolder;
import com.google.android.location.util.log.Log2;

import java.util.concurrent.TimeUnit;

/**
 * Platform level 21 behaviour: wifi scans go through WifiScanner when the config flags allow it
 * and the platform supports it. Sensor based activity recognition is also set up here.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SdkSpecific21 extends SdkSpecific19 {
  /**
   * Task to start hardware activity recognition log recording. It's saved in an instance variable
   * so that the task can be checked to have been made.
   */
  private HardwareActivityLogTask hwarLogTask = null;

  /**
   * The value returned by {@link android.net.wifi.WifiManager#isWifiScannerSupported()},
   * cached after the first call.
   */
  private Boolean wifiScannerSupported;

  /**
   * Wifi scan listener, used to maintain a reference to the listener, so that we can stop further
   * scans.
   */
  ScanListener scanListener;

  /**
   * Synchronized so the lazy cache of wifiScannerSupported is filled by only one thread. scanType
   * is a bit mask tested against the config flag value. An unset bit returns false before the
   * WifiManager is ever queried.
   */
  @Override
  public final synchronized boolean isWifiScanAvailable(WifiManager wifiManager, int scanType) {
    // The requested scan type must be enabled in the config flags.
    if ((ConfigFlags.wifiScannerScanTypes.get().intValue() & scanType) == 0) {
      return false;
    }

    // Only ask the WifiManager once and remember the value.
    if (wifiScannerSupported == null) {
      // The value is cached permanently, so a later change in scanner support is not seen until a
      // new instance is created.
      wifiScannerSupported = wifiManager.isWifiScannerSupported();
    }
    return wifiScannerSupported;
  }

  /**
   * Returns false without touching scan state when background scans (type bit 4) are unavailable.
   * Otherwise it returns true after starting or stopping the scan.
   */
  @Override
  public final boolean startBackgroundWifiScan(Context context,
                                               boolean start,
                                               long scanIntervalMs,
                                               ScanCallback2 scanCallback) {
    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    if (!isWifiScanAvailable(wifiManager, 4)) {
      return false;
    }

    WifiScanner wifiScanner = (WifiScanner) context.getSystemService(Context.WIFI_SCANNING_SERVICE);

    if (start) {
      // When start is true and a listener already exists, that scan is stopped first, so the new
      // scan (for example with another interval) replaces it.
      if (scanListener != null) {
        wifiScanner.stopBackgroundScan(scanListener);
      }
      if (LogConfig.debugEnabled) {
        Log2.debug("SdkSpecific21", "Starting background scan ...");
      }
      // The long interval is cast to int, so values above Integer.MAX_VALUE ms overflow.
      ScanSettings scanSettings = createScanSettings(false, (int) scanIntervalMs);
      scanListener = new WifiScanListener(
          wifiScanner, false, (int) scanIntervalMs, scanCallback);
      wifiScanner.startBackgroundScan(scanSettings, scanListener);
    } else {
      // Stopping with no active listener does nothing. Clearing the field lets the next start call
      // begin a fresh scan.
      if (scanListener != null) {
        wifiScanner.stopBackgroundScan(scanListener);
        scanListener = null;
      }
    }
    return true;
  }

  @Override
  public final void startWifiScan(Context context, ScanCallback2 callback, WakeLockHolder scanLock) {
    // Use WifiScanner if it's available.
    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    // Single scans use type bit 8. When that type is unavailable, the legacy WifiManager path in
    // the superclass is used.
    if (isWifiScanAvailable(wifiManager, 8)) {
      if (LogConfig.debugEnabled) {
        Log2.debug("SdkSpecific21", "Starting wifi scan via WifiScanner");
      }
      WifiScanner wifiScanner = (WifiScanner)
          context.getSystemService(Context.WIFI_SCANNING_SERVICE);

      // Single-shot scan with a 10s period.
      ScanSettings scanSettings = createScanSettings(true, 10000);
      // The listener is not stored in scanListener, so stopping background scans does not stop
      // this single-shot scan.
      WifiScanListener listener = new WifiScanListener(wifiScanner, true, 0, callback);
      wifiScanner.startBackgroundScan(scanSettings, listener);
    } else {
      if (LogConfig.debugEnabled) {
        Log2.debug("SdkSpecific21", "Starting wifi scan via legacy WifiManager");
      }
      super.startWifiScan(context, callback, scanLock);
    }
  }

  /**
   * runOnce selects full scan result events. Otherwise results are reported once the scanner
   * buffer fills. Both bands are always scanned.
   */
  private static ScanSettings createScanSettings(boolean runOnce, int scanIntervalMs) {
    ScanSettings scanSettings = new ScanSettings();
    if (runOnce) {
      // Report full scan results.
      scanSettings.reportEvents = WifiScanner.REPORT_EVENT_FULL_SCAN_RESULT;
    } else {
      // Report once the buffer is full.
      scanSettings.reportEvents = WifiScanner.REPORT_EVENT_AFTER_BUFFER_FULL;
    }
    scanSettings.band = WifiScanner.WIFI_BAND_BOTH;
    scanSettings.periodInMs = scanIntervalMs;
    return scanSettings;
  }

  @Override
  public final LocationOs createLocationOs(Context context, DeviceInfo deviceInfo) {
    LocationOs locationOs;
    if (ConfigFlags.enableWifiLocationOs.get()) {
      // Any Throwable, including an Error, thrown while building WifiLocationOs falls back to a
      // no-op implementation so that callers always get a LocationOs.
      try {
        locationOs = new WifiLocationOs(context, deviceInfo);
      } catch (Throwable e) {
        if (LogConfig.errorEnabled) {
          Log2.error("SdkSpecific21", e.getMessage(), e);
        }
        locationOs = new NoOpLocationOs();
      }
    } else {
        locationOs = new NoOpLocationOs();
    }
    return locationOs;
  }

  @Override
  public final ActivityRecognizer createActivityRecognizer(SensorManager sensorManager,
                                                           DeviceInfo deviceInfo) {
    return new SensorActivityRecognizer(sensorManager, deviceInfo);
  }

  @Override
  public final boolean isPowerSaveMode(PowerManager powerManager) {
    return powerManager.isPowerSaveMode();
  }

  /**
   * Only the first call creates and posts the task. Later calls only log, even if they pass
   * different events.
   */
  @Override
  public final void startHardwareActivityLog(DeviceInfo deviceInfo, long events) {
    if (hwarLogTask != null) {
      if (LogConfig.infoEnabled) {
        Log2.info("HWAR", "startHardwareActivityRecognitionLog has been called.");
      }
    } else {
      boolean logActivity = ConfigFlags.hwarLogActivity.get();
      hwarLogTask = new HardwareActivityLogTask(
          deviceInfo,
          events,
          logActivity);

      // A Handler built with no arguments binds to the calling thread's Looper, so this method
      // must run on a thread that has one. The task runs 20000 ms after posting.
      Handler handler = new Handler();
      handler.postDelayed(hwarLogTask, TimeUnit.SECONDS.toMillis(20));
    }
  }
}
