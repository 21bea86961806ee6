package com.google.android.location.os;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.activity.SensorState;
import com.google.android.location.api.LocationFix;
import com.google.android.location.data.AlarmWindow;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.NlpConfig;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiRttResult;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.util2.WakeLockHolder;
import com.google.protos.location.server.messages.ProtoMessage;

import java.util.Map;
import java.util.Set;

/**
 * What the platform tells a part of the location engine: requests, device state changes, fixes,
 * scans and alarms. Implemented by GestureProvider.
 */
public interface PlatformListener {
  void setGestureRecognitionRequest(Set requestedGestures, WakeLockHolder workSource);

  void onConfig(NlpConfig config);

  void onQuietModeChanged(boolean quietMode);

  void onWakefulChanged(boolean wakeful);

  void onStart();

  void onStop();

  void onDockedStateChanged(boolean dockedState);

  void onResume();

  void onFlush();

  void onScreenStateChanged(boolean screenOn);

  void onAirplaneModeChanged(boolean enabled);

  void onAvailabilityChanged(boolean isAvailable, boolean isQualified);

  void onLocationFix(LocationFix passiveFix);

  void onActivityRecognitionResult(ActivityRecognitionResult activityRecognitionResult);

  void onSensorState(SensorState sensorState);

  void onStatus(ProtoMessage status);

  void onApIdCodec(ApIdCodec apIdCodec);

  void onMessage(ProtoMessage message);

  void onBatteryStateChanged(boolean isCharging, boolean geofencingActive, int maxScanResults);

  void onIntervalChanged(int nominalIntervalMs, int minimumIntervalMs, boolean allowOnBattery);

  void onWifiRttResult(WifiRttResult wifiRttResult);

  void onAlarm(AlarmClient where);

  void onAlarmWindow(AlarmClient where, AlarmWindow globalWindow);

  void onAddressChanged(boolean isAvailable, String addr);

  void onSightingRequest(int appLocationDetectionThresholdInterval, int maxSightings,
      boolean receivingLocalSightingUpdates, boolean receivingSightingUpdates,
      WakeLockHolder workSource, Map triggersByOpPackage);

  void onPlatformEvent(PlatformEvent2 event, Object metadata);

  void onLocationRequest(int age, int vertAcc, int altitude, boolean allowUnaccurateFixes,
      WakeLockHolder workSource);

  void onPause();

  void onScanResults(ScanList[] scanList, boolean needSynchronousUpdate);
}
