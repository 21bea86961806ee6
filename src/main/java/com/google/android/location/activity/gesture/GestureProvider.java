/*
 * Owns the gesture state machine and routes recognition requests into it. It starts in
 * GestureOffState and hands each request to the current state's handleRequest. That state may call
 * back onStateChange to replace itself, and the provider then runs the old state's onExit before
 * the new state's onEnter, which is where the sensor listener and wake lock are released or taken.
 * None of the PlatformListener callbacks does any work, so platform events have no effect on
 * detection.
 */
package com.google.android.location.activity.gesture;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.activity.SensorState;
import com.google.android.location.config.LogConfig;
import com.google.android.location.data.AlarmWindow;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.NlpConfig;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiRttResult;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.PlatformEvent2;
import com.google.android.location.os.PlatformListener;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.api.LocationFix;
import com.google.android.location.util2.WakeLockHolder;
import com.google.android.location.util.log.Log2;
import com.google.protos.location.server.messages.ProtoMessage;

import java.util.Map;
import java.util.Set;

/**
 * Entry point for gesture recognition feature. This class is responsible for
 * managing interactions with the underlying platform and properly interpreting
 * API request to turn on/off gesture recognition.
 */
public final class GestureProvider implements GestureStateListener, PlatformListener {

  private final DeviceInfo platform;
  /**
   * Every state is built with this provider as its listener, so this field changes only through
   * onStateChange, and it is never null after construction.
   */
  private GestureState currentState;

  public GestureProvider(DeviceInfo platform) {
    this.platform = platform;
    // Starting in the off state means no sensor is registered and no wake lock is held until a
    // request with at least one gesture arrives.
    this.currentState = new GestureOffState(this, platform);
  }

  @Override
  public void setGestureRecognitionRequest(Set requestedGestures, WakeLockHolder workSource) {
    if (LogConfig.debug) {
      Log2.debug("GestureProvider", "setGestureRecognitionRequest: "
          + "requestedGesture=" + requestedGestures + ", ws=" + workSource);
    }
    // The state may call onStateChange synchronously inside this call, so currentState can be a
    // different object once it returns.
    currentState.handleRequest(requestedGestures, workSource);
  }

  @Override
  public void onStateChange(GestureState state) {
    if (LogConfig.debug) {
      Log2.debug("GestureProvider", "Leaving state: " + currentState.getStateName() +
          " at: " + platform.getClock().elapsedRealtime());
    }
    // The old state exits before the new one enters. Both detecting-state hooks use the same
    // AlarmClient.GESTURE_DETECTOR wake lock, so this order decides which of release and acquire
    // comes last.
    currentState.onExit();
    currentState = state;
    if (LogConfig.debug) {
      Log2.debug("GestureProvider", "Entering state: " + currentState.getStateName() +
          " at: " + platform.getClock().elapsedRealtime());
    }
    // Entry runs only after currentState points at the new state, so the log line names it and any
    // later request reaches it.
    currentState.onEnter();
  }

  // ---------------------------------------
  // - Implemented interface methods
  // ---------------------------------------
  @Override
  public void onConfig(NlpConfig config) {}

  /**
   * Like onConfig above, this and every platform callback below is empty. Detection is driven only
   * by setGestureRecognitionRequest and by the sensor data the detecting state registers for
   * itself.
   */
  @Override
  public void onQuietModeChanged(boolean quietMode) {}

  @Override
  public void onWakefulChanged(boolean wakeful) {}

  @Override
  public void onStart() {}

  @Override
  public void onStop(){}

  @Override
  public void onDockedStateChanged(boolean dockedState) {}

  @Override
  public void onResume(){}

  @Override
  public void onFlush() {}

  @Override
  public void onScreenStateChanged(boolean screenOn) {}

  @Override
  public void onAirplaneModeChanged(boolean enabled) {}

  @Override
  public void onAvailabilityChanged(boolean isAvailable, boolean isQualified) {}

  @Override
  public void onLocationFix(LocationFix passiveFix) {}

  @Override
  public void onActivityRecognitionResult(ActivityRecognitionResult activityRecognitionResult) {}

  @Override
  public void onSensorState(SensorState sensorState) {}

  @Override
  public void onStatus(ProtoMessage status) {}

  @Override
  public void onApIdCodec(ApIdCodec apIdCodec) {}

  @Override
  public void onMessage(ProtoMessage message) {}

  @Override
  public void onBatteryStateChanged(boolean isCharging, boolean geofencingActive,
      int maxScanResults) {}

  @Override
  public void onIntervalChanged(int nominalIntervalMs, int minimumIntervalMs,
      boolean allowOnBattery) {}

  @Override
  public void onWifiRttResult(WifiRttResult wifiRttResult) {}

  @Override
  public void onAlarm(AlarmClient where) {}

  @Override
  public void onAlarmWindow(AlarmClient where, AlarmWindow globalWindow) {}

  @Override
  public void onAddressChanged(boolean isAvailable, String addr) {}

  @Override
  public void onSightingRequest(int appLocationDetectionThresholdInterval, int maxSightings,
      boolean receivingLocalSightingUpdates, boolean receivingSightingUpdates,
      WakeLockHolder workSource, Map triggersByOpPackage) {}

  @Override
  public void onPlatformEvent(PlatformEvent2 event, Object metadata) {}

  @Override
  public void onLocationRequest(int age, int vertAcc, int altitude, boolean allowUnaccurateFixes,
      WakeLockHolder workSource) {}

  @Override
  public void onPause() {}

  @Override
  public void onScanResults(ScanList[] scanList, boolean needSynchronousUpdate) {}

}
