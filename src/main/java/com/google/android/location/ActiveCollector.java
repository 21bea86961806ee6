package com.google.android.location;

import com.google.android.location.cache.PersistentState;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.api.Clock;
import com.google.android.location.api.CollectorListener;
import com.google.android.location.api.LocationFix;
import com.google.android.location.core.MetricsRecorder;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.NlpConfig;
import com.google.android.location.data.ScanEntry;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.TimeUtil;
import com.google.android.location.data.WifiRttResult;
import com.google.android.location.config.LogConfig;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.timing.TimeoutScheduler;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util.log.Log2;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.util.ArrayList;

public final class ActiveCollector extends Collector {
  long stateTimeMillis = 0;
  float signalScore = 0;

  boolean useLowThreshold = false;

  // The mode for the data collector.
  CollectorMode collectorMode = CollectorMode.OFF;

  // Collection only runs while this is true.
  boolean inMotion  = false;

  /**
   * List of LocationFixes received.  If there are at least 2 consecutive
   * fixes within epsilon of one another, then hasEnoughLocations is set and
   * the Collector moves to the next phase.
   */
  ArrayList<LocationFix> recentLocations  = new ArrayList<LocationFix>();
  boolean hasEnoughLocations = false;
  LocationFix bestLocation;

  // The last WiFi scan.
  ScanList wifiScan;
  // Used to correlate the timestamp of events.
  long scanStartMillis;
  // The Wifi RTT scanning results
  WifiRttResult rttResult;
  boolean rttFailure;

  // Collection only runs while this is false.
  boolean stationary = true;

  /**
   * A composed upload request awaiting the callback (onRequestComposed()),
   * and subsequently shipped out to be uploaded. The upload_wait state
   * is active while this is not null.
   */
  ProtoMessage uploadRequest;
  long uploadStartMillis = -1;

  // Time at which to check if the collector's state has timed out.
  // Use -1 to indicate an unscheduled alarm.
  long alarmTime = -1;

  public ActiveCollector(DeviceInfo deviceInfo, Clock clock,
      CollectorListener listener, PersistentState state, TimeoutScheduler scheduler,
      EventLog2 eventLog, ResultSink resultSink) {
    super("ActiveCollector", deviceInfo, clock, listener, state,
        scheduler, eventLog, resultSink, CollectorPhase.OFF);

    // Starts the idle timer 3 hours in the past, so the first 5-hour gap (18000000 ms) check in
    // handleIdle passes 2 hours after construction instead of 5.
    stateTimeMillis  =
        clock.now() + 10800000L - 18000000L;
  }

  @Override
  protected final boolean handleOff(long nowMillis) {
    if (isActive(nowMillis)) {
      state = CollectorPhase.IDLE;
      return true;
    } else {
      return false;
    }
  }

  @Override
  protected final boolean handleIdle(long nowMillis) {
    if (isActive(nowMillis)) {
      // A new collection starts only 5 hours after the last state change; otherwise an alarm is
      // set for the moment that gap runs out.
      if (18000000L <= nowMillis - stateTimeMillis) {
        scheduler.acquireWakeLock(AlarmClient.ACTIVE_COLLECTOR, null);

        // enable location callback to get a few high-accuracy GPS fixes
        collectorMode = CollectorMode.ON_GPS;
        stateTimeMillis = clock.now();
        platform.setGpsRequested(AlarmClient.ACTIVE_COLLECTOR, true);

        state = CollectorPhase.GPS_WAIT;
        return true;
      } else {
        scheduleAlarm(stateTimeMillis + 18000000L);
        return false;
      }
    } else {
      faultMessage();
      return true;
    }
  }

  @Override
  protected final boolean handleGpsWait(long nowMillis) {
    if (isActive(nowMillis)) {
      if (hasEnoughLocations) {
        scanStartMillis = nowMillis;
        platform.wifiScanner().startScan(AlarmClient.ACTIVE_COLLECTOR, null);
        state = CollectorPhase.SCAN_WAIT;
        return true;
      } else {
        scheduleAlarm(stateTimeMillis + 120000L);
        return false;
      }
    } else {
      faultMessage();
      return true;
    }
  }

  @Override
  protected final boolean handleScanWait(long nowMillis) {
    if (isActive(nowMillis)) {
      if (wifiScan != null) {
        // Ranging targets only the first scan entry; with no RTT support, an empty scan or an
        // unparsable MAC, the RTT step is skipped.
        boolean startScanning = platform.rttScanner().isAvailable()
            && wifiScan.entries.size() > 0;

        if (startScanning) {
          ScanEntry entry = wifiScan.get(0);
          String macStr = TimeUtil.toMacString(entry.bssid);
          if (macStr != null) {
            state = CollectorPhase.RTT_WAIT;
            platform.rttScanner().startRanging(macStr, entry.frequency);
            return true;
          }
        }
        state = CollectorPhase.POST_SCAN_GPS_WAIT;
        return true;
      } else {
        scheduleAlarm(stateTimeMillis + 120000L);
        return false;
      }
    } else {
      faultMessage();
      return true;
    }
  }

  @Override
  protected final boolean handleRttWait(long nowMillis) {
    if (LogConfig.DEBUG) {
      Log2.debug(tag, "handleRttWait: rttFailure=" + rttFailure + " rttResult=" + rttResult);
    }
    if (isActive(nowMillis)) {
      // Either a result or a stop event ends the wait, so a failed ranging still proceeds to the
      // post-scan GPS phase.
      if (rttResult != null || rttFailure) {
        state = CollectorPhase.POST_SCAN_GPS_WAIT;
        return true;
      } else {
        scheduleAlarm(stateTimeMillis + 120000L);
        return false;
      }
    } else {
      faultMessage();
      return true;
    }
  }

  @Override
  protected final boolean handlePostScanGpsWait(long nowMillis) {
    if (isActive(nowMillis)) {
      if (bestLocation != null) {
        if (LogConfig.DEBUG) {
          Log2.debug(tag, "Success: location " + recentLocations.get(0).toString() +
              " scan " + wifiScan.toString());
        }

        // bestLocation, not the first recent fix, goes into the request; the wait state is entered
        // and GPS is switched off only after the upload has been handed off.
        ProtoMessage innerRequest = buildRequest(clock.wallClockMillis(),
            bestLocation, null,
            wifiScan, useLowThreshold, 13);

        ProtoMessage wrapper = new ProtoMessage(ProtoFieldSpecs.fieldSpec43);
        wrapper.setMessage(4, innerRequest);
        sensors.fillRequest(platform, wrapper);

        uploadRequest = wrapper;
        uploadStartMillis = nowMillis;
        platform.uploader().upload(uploadRequest, settings);
        listener.record(bestLocation, null, wifiScan);
        state = CollectorPhase.UPLOAD_WAIT;

        // switch off GPS
        platform.setGpsRequested(AlarmClient.ACTIVE_COLLECTOR, false);
        collectorMode = CollectorMode.ON_UPLOAD;
        return true;
      } else {
        scheduleAlarm(stateTimeMillis + 120000L);
        return false;
      }
    } else {
      faultMessage();
      return true;
    }
  }

  @Override
  protected final boolean handleUploadWait(long nowMillis) {
    if (isActive(nowMillis) && uploadRequest != null) {
      scheduleAlarm(stateTimeMillis + 120000L);
      return false;
    } else {
      faultMessage();
      return true;
    }
  }

  // *****************************************
  // Scheduling methods
  // *****************************************

  private void scheduleAlarm(long timeMillis) {
    // Skips re-arming when the same time is already set; onCollectorEvent resets alarmTime to -1
    // so the same time can be scheduled again after it fires.
    if (timeMillis != alarmTime) {
      alarmTime = timeMillis;
      scheduler.setAlarm(AlarmClient.ACTIVE_COLLECTOR, alarmTime, null);
    }
  }

  /**
   * Any failed activity check lands here: returns to OFF, drops GPS only if it was requested, and
   * restarts the 5-hour idle clock only when a collection was actually running.
   */
  private void faultMessage() {
    state = CollectorPhase.OFF;

    // Leaving OFF mode untouched keeps stateTimeMillis from being pushed forward on each idle
    // check while inactive.
    if (collectorMode != CollectorMode.OFF) {
      if (collectorMode == CollectorMode.ON_GPS) {
        platform.setGpsRequested(AlarmClient.ACTIVE_COLLECTOR, false);
      }
      scheduler.releaseWakeLock(AlarmClient.ACTIVE_COLLECTOR);
      collectorMode = CollectorMode.OFF;
      stateTimeMillis = clock.now();
    }

    clearLocations();
    wifiScan = null;
    rttResult = null;
    rttFailure = false;
  }

  private boolean isActive(long nowMillis) {
    if (!enabled) {
      return false;
    }

    // Cases fall through on purpose: each later phase also applies the checks of the earlier ones,
    // so RTT_WAIT, POST_SCAN_GPS_WAIT and SCAN_WAIT need enough locations, GPS enabled and under 2
    // minutes since stateTimeMillis.
    switch (state) {
      // Fall through from RTT_WAIT to POST_SCAN_GPS_WAIT.
      case RTT_WAIT:
        if (!hasEnoughLocations) {
          return false;
        }
      case POST_SCAN_GPS_WAIT:
      case SCAN_WAIT:
        if (!hasEnoughLocations) {
          return false;
        }
      case GPS_WAIT:
        if (!platform.isGpsEnabled()) {
          return false;
        }
        if (120000L <=
            nowMillis - stateTimeMillis) {
          return false;
        }
      case IDLE:
      case OFF:
        break;
      // UPLOAD_WAIT returns before the motion, charging, upload and score checks, since
      // uploadRequest is non-null here and the "one request at a time" check below would otherwise
      // always fail it.
      case UPLOAD_WAIT:
        // The upload wait only times out; the checks below don't apply.
        if (120000L <=
            nowMillis - stateTimeMillis) {
          return false;
        }
        return true;
      default:
        return false;
    }

    if (!inMotion) {
      return false;
    }

    if (stationary) {
      return false;
    }

    // don't send multiple requests at the same time
    if (null != uploadRequest) {
      return false;
    }

    // A score of 0.5 passes when the low threshold (0.3) is in use but not against 0.7.
    float threshold = useLowThreshold
        ? 0.3F
        : 0.7F;
    if (signalScore >= threshold) {
      return true;
    }

    return false;
  }

  // *********************************
  // Location and fix management
  // *********************************

  /**
   * Clear the locations from memory.
   */
  private void clearLocations() {
    if (LogConfig.DEBUG) Log2.debug(tag, "moved");
    recentLocations.clear();
    hasEnoughLocations = false;
    bestLocation = null;
  }

  /**
   * Returns whether or not the location can be used.  Accuracy should be
   * below a given threshold.
   */
  private static boolean isAccurate(LocationFix loc) {
    // Both accuracy (metres) and speed must be small: a fix at 2 m/s is rejected even if precise.
    return (loc.accuracy() <= 40.0F)
        && (loc.getSpeed() <= 1.5F);
  }

  // *****************************************
  // Events
  // *****************************************

  @Override
  final void onCollectorEvent(AlarmClient collectorEvent) {
    if (collectorEvent == AlarmClient.ACTIVE_COLLECTOR) {
      alarmTime = -1;
    }
  }

  @Override
  final void onRequestComposed(ProtoMessage requestProto) {
    // no faultMessage here.
    uploadRequest = null;
  }

  @Override
  final void onLocation(LocationFix location) {
    switch (state) {
      case GPS_WAIT:
        // if location is less accurate than we're comfortable with
        // clear any accurate locations we have and give up...
        if (!isAccurate(location)) {
          clearLocations();
        }
        // if the location is far away from the last location, start over.
        // but use this location as the beginning of a new "walked" series
        // (if it is accurate enough)
        else if (recentLocations.isEmpty() == false
            && isWithinDistance(recentLocations.get(0),
                                 location,
                                  10) == false) {
          clearLocations();
          recentLocations.add(location);
        }
        // else add this location to the list.
        else {
          recentLocations.add(location);
        }

        // if there are at least 2 recent locations, use the most recent.
        if (recentLocations.size() >= 2) {
          hasEnoughLocations = true;
        }
        break;

      case SCAN_WAIT:
        // If more than a few minutes, start all over!
        if (!isAccurate(location) ||
            !isWithinDistance(recentLocations.get(0), location,
                            10)) {
          clearLocations();
        }
        break;

      case POST_SCAN_GPS_WAIT:
        // If the first location is older than a few minutes, or if
        // the new location is not within epsilon of the last one, clear the
        // series and start anew.
        if (isAccurate(location) == false ||
            isWithinDistance(recentLocations.get(0), location,
                           10) == false) {
          clearLocations();
        } else {
          // use the new location.
          bestLocation = location;
        }
        break;
    }
  }

  @Override
  final void onWifiScan(ScanList wifiScanList) {

    if (state.equals(CollectorPhase.SCAN_WAIT)) {
      // A scan stamped less than 1 s after startScan is treated as a stale result and a fresh scan
      // is requested; a later one is kept.
      if (1000L
          > (wifiScanList.timestampMillis - scanStartMillis)) {
        // Use wifi scan only if a new scan was generated.
        // This allows us to time out and move on if the manager is unwilling
        // to generate
        //  another scan.
        platform.wifiScanner().startScan(AlarmClient.ACTIVE_COLLECTOR, null);
      } else {
        this.wifiScan = wifiScanList;
      }
    }
  }

  @Override
  final void onPowerChanged(boolean inMotion) {
    if (this.inMotion != inMotion) {
      this.inMotion = inMotion;
    }
  }

  @Override
  final void onCellChanged(int odds, int evens, boolean useLowThreshold) {
    this.useLowThreshold = useLowThreshold;
    // A negative ratio leaves the previous score in place; the low-threshold flag is updated
    // regardless.
    float frac = LocationUtils.ratio(odds, evens);
    if (frac >= 0) {
      signalScore = frac;
    }
  }

  @Override
  final void onRttResult(WifiRttResult result) {
    MetricsRecorder analyzer = platform.metrics();
    // rtt and position metrics
    analyzer.record("nlp", "wifi_rtt", "dist_cm", result.distanceCm, true);
    analyzer.record("nlp", "wifi_rtt", "dist_sd_cm", result.distanceSdCm, true);
    analyzer.record("nlp", "wifi_rtt", "distance_spread_cm", result.distanceSpreadCm, true);
    analyzer.record("nlp", "wifi_rtt", "rssi", result.rssi, true);
    analyzer.record("nlp", "wifi_rtt", "rssi_spread", result.rssiSpread, true);
    analyzer.record("nlp", "wifi_rtt", "rtt_ns", result.rttNs, true);
    analyzer.record("nlp", "wifi_rtt", "rtt_sd_ns", result.rttSdNs, true);
    analyzer.record("nlp", "wifi_rtt", "rtt_spread_ns", result.rttSpreadNs, true);
    analyzer.record("nlp", "wifi_rtt", "status", result.status, true);
    analyzer.record("nlp", "wifi_rtt", "tx_rate", result.txRate, true);

    if (LogConfig.INFO) {
      Log2.info(tag, "Received wifi rtt result");
    }

    // Metrics are recorded for every result, but the result is kept only while waiting for
    // ranging.
    if (state.equals(CollectorPhase.RTT_WAIT)) {
      rttResult = result;
    }
  }

  @Override
  final void onStop() {
    // A stop outside RTT_WAIT is ignored so a stale failure can't skip a later ranging step.
    if (state.equals(CollectorPhase.RTT_WAIT)) {
      rttFailure = true;
    }
  }

  @Override
  final void onMotionChanged(boolean inMotion) {
    // ignored
  }

  @Override
  final void onChargingChanged(boolean stationary) {
    this.stationary = stationary;
  }

  @Override
  final void onApIds(ApIdCodec codec) {
    // ignored
  }

  @Override
  final void onActivityChanged(NlpConfig settings) {
    // ignored
  }
}
