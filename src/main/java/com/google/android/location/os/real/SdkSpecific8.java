/*
 * Provides the baseline platform behaviour that the later SdkSpecific subclasses build on. Most
 * capabilities report as absent: no sensors, no WifiScanner, no power save mode and zero
 * timestamps. The factory methods return default or no-op objects. A Wi-Fi scan is just a
 * WifiManager.startScan request, and alarms are one-shot. Location updates are requested with zero
 * minimum time and distance.
 */
package com.google.android.location.os.real;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.google.android.location.activity.ActivityRecognizer;
import com.google.android.location.activity.NullActivityRecognizer;
import com.google.android.location.activity.DefaultPowerSource;
import com.google.android.location.activity.PowerSource;
import com.google.android.location.cell.telephony.CellInfoReader;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.os.NoOpLocationOs;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.LocationOs;
import com.google.android.location.util2.WakeLockHolder;

import java.io.File;

/**
 * Various pieces of the system service for PlatformVersion=8
 */
public class SdkSpecific8 extends SdkSpecificBase {

  @Override
  public void makeFileAccessible(File source) {
    // Do-nothing.
  }

  @Override
  public boolean supportsExtendedFeatures() {
    return false;
  }

  @Override
  public void allowDiskWrites() {
    // Do-nothing.
  }

  @Override
  public ApIdCodec[] getCellInfo(TelephonyManager telephonyManager, int flags, long lastScanMs) {
    ApIdCodec cellInfo = CellInfoReader.read(telephonyManager, flags, lastScanMs);
    // Wraps the single reader result in a one-element array. A null result gives null, not an
    // empty array, so callers must handle null.
    return cellInfo == null ? null : new ApIdCodec[] {cellInfo};
  }

  @Override
  public long getScanResultTime(ScanResult scanResult) {
    // Returns 0 for every scan result, whatever it holds.
    return 0;
  }

  @Override
  public long getLocationTime(Location gpsLocation) {
    // Returns 0 for every location, and updateLocationTime below leaves the location unchanged.
    return 0;
  }

  @Override
  public void updateLocationTime(Location gpsLocation) {
    // NOP.
  }

  @Override
  public boolean isLegacyPlatform() {
    return true;
  }

  @Override
  public boolean hasSensor(SensorManager sensorManager, int sensorType) {
    // Reports every sensor type as missing, and getSensorCount below is 0 for any tag.
    return false;
  }

  @Override
  public int getSensorCount(String tag) {
    return 0;
  }

  @Override
  public boolean isWifiEnabled(WifiManager wifiManager, Context context) {
    // Only WIFI_STATE_ENABLED counts; the enabling, disabling and unknown states all return false.
    return wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED;
  }

  @Override
  public boolean isWifiScanAvailable(WifiManager wifiManager, int scanType) {
    // False for every scan type, so startWifiScan here never has a WifiScanner path to choose.
    return false;
  }

  @Override
  public boolean startBackgroundWifiScan(
      Context context, boolean start, long intervalMs, ScanCallback2 scanCallback) {
    // Throws on every call. A caller that first checks isWifiScanAvailable, as the subclass
    // override of this method does, sees false and never gets here.
    throw new RuntimeException("not supported!");
  }

  @Override
  public void startWifiScan(
      Context context, ScanCallback2 scanCallback, WakeLockHolder scanLock) {
    // Requests a scan from WifiManager and returns at once; neither scanCallback nor scanLock is
    // called here.
    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    wifiManager.startScan();
  }

  @Override
  public void setAlarm(AlarmManager alarmManager, int type, long triggerAtMs,
      PendingIntent operation, WakeLockHolder holder) {
    // The WakeLockHolder is not passed on, because AlarmManager.set takes only the type, the
    // trigger time and the PendingIntent.
    alarmManager.set(type, triggerAtMs, operation);
  }

  /**
   * intervalMs is dropped, so the alarm fires once at triggerAtMs and must be set again to repeat.
   */
  @Override
  public void setAlarmWithInterval(AlarmManager alarmManager, int type, long triggerAtMs,
      long intervalMs, PendingIntent operation, WakeLockHolder holder) {
    // Just set a one-shot alarm.
    setAlarm(alarmManager, type, triggerAtMs, operation, holder);
  }

  @Override
  public PowerSource createPowerSource(SensorManager sensorManager,
      DeviceInfo deviceInfo) {
    return new DefaultPowerSource();
  }

  @Override
  public ActivityRecognizer createActivityRecognizer(SensorManager sensorManager,
                                                     DeviceInfo deviceInfo) {
    return new NullActivityRecognizer();
  }

  /**
   * Zero minimum time and distance ask for every update. The looper argument is not passed, so
   * this overload delivers updates on the calling thread's Looper.
   */
  @Override
  public void requestLocationUpdates(Context context, String provider, LocationListener listener,
      Looper looper) {
    ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
        .requestLocationUpdates(provider, 0, 0, listener);
  }

  @Override
  public LocationOs createLocationOs(Context context, DeviceInfo deviceInfo) {
    return new NoOpLocationOs();
  }

  @Override
  public boolean isPowerSaveMode(PowerManager powerManager) {
    // Always reports power save mode as off.
    return false;
  }

  @Override
  public void startHardwareActivityLog(DeviceInfo deviceInfo, long events) {
    // Do-nothing.
  }
}
