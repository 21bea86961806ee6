package com.google.android.location.os.real;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.google.android.location.activity.ActivityRecognizer;
import com.google.android.location.activity.PowerSource;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.LocationOs;
import com.google.android.location.util2.WakeLockHolder;

import java.io.File;

/**
 * The pieces of the system service that differ by platform version; getInstance() gives the one
 * for this device.
 */
public abstract class SdkSpecificBase {
  private static SdkSpecificBase instance;

  public static synchronized SdkSpecificBase getInstance() {
    if (instance == null) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
        instance = new SdkSpecific21();
      } else if (sdk >= Build.VERSION_CODES.KITKAT) {
        instance = new SdkSpecific19();
      } else if (sdk >= Build.VERSION_CODES.GINGERBREAD) {
        instance = new SdkSpecific9();
      } else {
        instance = new SdkSpecific8();
      }
    }
    return instance;
  }

  public abstract void makeFileAccessible(File source);

  public abstract boolean supportsExtendedFeatures();

  public abstract void allowDiskWrites();

  public abstract ApIdCodec[] getCellInfo(TelephonyManager telephonyManager, int flags,
      long lastScanMs);

  /** A scan result's time since boot in ms, 0 when the platform does not give it. */
  public abstract long getScanResultTime(ScanResult scanResult);

  /** A fix's time since boot in ms, 0 when the platform does not give it. */
  public abstract long getLocationTime(Location gpsLocation);

  public abstract void updateLocationTime(Location gpsLocation);

  public abstract boolean isLegacyPlatform();

  public abstract boolean hasSensor(SensorManager sensorManager, int sensorType);

  public abstract int getSensorCount(String tag);

  public abstract boolean isWifiEnabled(WifiManager wifiManager, Context context);

  public abstract boolean isWifiScanAvailable(WifiManager wifiManager, int scanType);

  public abstract boolean startBackgroundWifiScan(Context context, boolean start,
      long intervalMs, ScanCallback2 scanCallback);

  public abstract void startWifiScan(Context context, ScanCallback2 scanCallback,
      WakeLockHolder scanLock);

  public abstract void setAlarm(AlarmManager alarmManager, int type, long triggerAtMs,
      PendingIntent operation, WakeLockHolder holder);

  public abstract void setAlarmWithInterval(AlarmManager alarmManager, int type, long triggerAtMs,
      long intervalMs, PendingIntent operation, WakeLockHolder holder);

  public abstract PowerSource createPowerSource(SensorManager sensorManager,
      DeviceInfo deviceInfo);

  public abstract ActivityRecognizer createActivityRecognizer(SensorManager sensorManager,
      DeviceInfo deviceInfo);

  public abstract void requestLocationUpdates(Context context, String provider,
      LocationListener listener, Looper looper);

  public abstract LocationOs createLocationOs(Context context, DeviceInfo deviceInfo);

  public abstract boolean isPowerSaveMode(PowerManager powerManager);

  public abstract void startHardwareActivityLog(DeviceInfo deviceInfo, long events);
}
