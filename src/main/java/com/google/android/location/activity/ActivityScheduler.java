/*
 * Decides when activity recognition samples, and how, from the clients that request it. Client
 * counts and periods fold into a minimum sampling period and a tilt period, after any battery
 * saver stretch. The current SamplingState reacts to alarms, screen, power and client events that
 * the scheduler forwards to it. Results feed a deep-still monitor. Deep-still mode, together with
 * whether a key-9 period client exists, sets low-power mode, which stops or starts batch sampling
 * and unregisters or re-registers the tilt recognizer. Deep-still mode and the sensor delay are
 * saved to disk and reloaded at construction.
 */
package com.google.android.location.activity;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.DetectedActivity;
import com.google.android.location.activity.classifier.CombinedFeatures;
import com.google.android.location.activity.classifier.FullRateStrategy;
import com.google.android.location.activity.classifier.MotionFeatures;
import com.google.android.location.activity.classifier.ReducedRateStrategy;
import com.google.android.location.activity.classifier.WindowClassifier;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.config.ConfigFlags;
import com.google.android.location.data.AlarmWindow;
import com.google.android.location.data.CacheClient;
import com.google.android.location.data.IoHistoryFile;
import com.google.android.location.config.LogConfig;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.OsSink;
import com.google.android.location.os.PlatformEvent;
import com.google.android.location.os.SetPeriodCommand;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util2.WakeLockHolder;
import com.google.android.location.util.log.Log2;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;

public final class ActivityScheduler implements ActivityEventSink, CacheClient {
   public final DeviceInfo platform;
   /**
    * Current sampling state; the alarm, screen, power, tilt and client events below are forwarded
    * to it.
    */
   public SamplingState state;
   private final DeepStillMonitor deepStillMonitor = new DeepStillMonitor();
   public final PowerSource sensorMonitor;
   public final ActivityRecognizer lowPowerTiltController;
   /**
    * Static, so every scheduler instance shares one deep-still flag, readable through
    * isDeepStillMode() without an instance.
    */
   private static volatile boolean deepStillMode = false;
   private final SampleCounter sampleCounter;
   final ActivitySampler activitySampler;
   final TiltSampler tiltSampler;
   final BatchController batchController;
   public final ActivityRecorder activityRecorder;
   WakeLockHolder wakeLockHolder;
   PhonePositionFilter phonePositionFilter;
   /**
    * Last state passed to setRequestedState; the sampling state receives it as the old value on
    * the next change.
    */
   SensorState requestedState;
   long stateChangeTime;
   /**
    * Last window handed to the alarm scheduler, or null when no activity-detection alarm is
    * pending; scheduleAlarm skips a window equal to this one.
    */
   private AlarmWindow alarmWindow;
   List listeners;
   public final Map pendingClients;
   Map clientMap;
   /**
    * lastResult holds every handled result, while lastKnownResult skips activity type 5, the tilt
    * type.
    */
   ActivityRecognitionResult lastResult;
   ActivityRecognitionResult lastKnownResult;
   final WindowClassifier sampleStrategy;
   WindowClassifier phoneAngleStrategy;
   WindowClassifier defaultStrategy;
   final WindowClassifier stillStrategy;
   /**
    * Count from the last setExternalClientCount call; it and the two queues below together decide
    * hasNoClients().
    */
   private int externalClientCount;
   /**
    * Min-heaps of periods in seconds, so peek() gives the shortest requested period.
    */
   private Queue internalClientPeriods;
   private Queue lowPowerPeriods;
   /**
    * Shortest external period in seconds; it stays Integer.MAX_VALUE until an external count is
    * set.
    */
   private int minPeriodSec;
   /**
    * Effective periods in milliseconds; Long.MAX_VALUE means nothing asked for that kind of
    * sampling.
    */
   long minPeriod;
   long minTiltPeriod;
   /**
    * Map from activity key to period in seconds, as given by external clients; the presence of key
    * 9 drives hasPhonePositionClient and isLowPowerMode.
    */
   private Map activityPeriods;
   private boolean powerSaveMode;
   boolean isScreenOn;
   /**
    * Sensor delay that onSampleRate lowers or raises from measured rates; it is persisted so it
    * survives restarts.
    */
   int sensorDelay;
   private int consecutiveInsufficientSamplingRate;
   private int consecutiveHighSamplingRate;
   /**
    * Integer.MAX_VALUE seconds expressed in milliseconds: 2147483647 * 1000.
    */
   public long maxPeriod;
   /**
    * Last window requested by the LOCATOR alarm client in onClientRequest.
    */
   AlarmWindow locatorWindow;
   long lastSampleTime;
   long lastSampleWindow;
   long lastAlarmTime;
   long lastAlarmWindow;
   long firstScreenStateChangeTime;
   /**
    * Start of the interval that recordPowerModeDuration reports next.
    */
   private long lastPowerModeChangeTime;
   private long lastCheckpointTime;

   /**
    * Sets defaults first so that a failed load below leaves usable values, such as a sensor delay
    * of 1 and no clients. It passes persist=false to setDeepStillMode, so loading the state does
    * not write it straight back. If the load throws IOException, deepStillMode keeps whatever
    * value the shared static already holds.
    */
   private ActivityScheduler(DeviceInfo platform, PowerSource powerSource, ActivityRecognizer tiltRecognizer) {
      this.requestedState = SensorStates.INITIAL;
      this.stateChangeTime = -1L;
      this.alarmWindow = null;
      this.lastResult = null;
      this.lastKnownResult = null;
      this.externalClientCount = 0;
      this.internalClientPeriods = new PriorityQueue();
      this.lowPowerPeriods = new PriorityQueue();
      this.minPeriodSec = Integer.MAX_VALUE;
      this.minPeriod = Long.MAX_VALUE;
      this.minTiltPeriod = Long.MAX_VALUE;
      this.activityPeriods = Collections.emptyMap();
      this.powerSaveMode = false;
      this.isScreenOn = false;
      this.sensorDelay = 1;
      this.consecutiveInsufficientSamplingRate = 0;
      this.consecutiveHighSamplingRate = 0;
      this.maxPeriod = 2147483647000L;
      this.locatorWindow = null;
      this.lastSampleTime = -1L;
      this.lastSampleWindow = -1L;
      this.lastAlarmTime = -1L;
      this.lastAlarmWindow = -1L;
      this.firstScreenStateChangeTime = -1L;
      if(LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", "ActivityDetectionScheduler started in state off");
      }

      this.platform = platform;
      float offBodyThreshold = ConfigFlags.offBodyAngularThreshold.getValue().floatValue();
      if(LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", String.format("offBodyDetectionAngularThreshold = %f degrees", new Object[]{Float.valueOf(offBodyThreshold)}));
      }

      this.listeners = new ArrayList();
      this.pendingClients = new HashMap();
      this.sampleStrategy = new FullRateStrategy();
      this.stillStrategy = new ReducedRateStrategy();
      this.phoneAngleStrategy = new CombinedFeatures(platform.hasLowPowerSensors(), offBodyThreshold);
      this.defaultStrategy = new MotionFeatures(platform.hasLowPowerSensors());
      // Sampling starts in NormalSamplingState; recordPowerModeDuration reports no duration while
      // in that state.
      this.state = new NormalSamplingState(this, platform);
      this.sensorMonitor = powerSource;
      this.lowPowerTiltController = tiltRecognizer;
      this.sampleCounter = new SampleCounter();
      this.activitySampler = new ActivitySampler(platform, this.sampleCounter);
      this.tiltSampler = new TiltSampler(platform, this.sampleCounter);
      this.activityRecorder = new ActivityRecorder();
      this.batchController = new BatchController(platform);
      this.lastPowerModeChangeTime = platform.getClock().elapsedRealtime();
      this.lastCheckpointTime = platform.getClock().elapsedRealtime();
      // Field 1 of the saved message is the deep-still flag and field 2 is the sensor delay,
      // matching saveState.
      IoHistoryFile storage = this.createStateStorage();

      try {
         ProtoMessage savedState = storage.load();
         if(ConfigFlags.persistDeepStill.getValue().booleanValue()) {
            this.setDeepStillMode(savedState.getBool(1), false);
         } else {
            this.setDeepStillMode(false, false);
         }

         this.sensorDelay = savedState.getInt(2);
         if(LogConfig.infoEnabled) {
            Log2.info("ActivityScheduler", "State loaded: deepStillMode=" + deepStillMode + " sensorDelay=" + this.sensorDelay);
         }
      } catch (IOException e) {
         if(LogConfig.infoEnabled) {
            Log2.info("ActivityScheduler", "Unable to load data from disk.");
         }
      }

      if(!platform.getSensorSupport().hasRequiredSensors() && LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", "No accelerometer detected. Activity detection will be disabled.");
      }

   }

   public static boolean isDeepStillMode() {
      return deepStillMode;
   }

   /**
    * Low power needs deep-still mode plus either low-power sensors or no key-9 period. A device
    * without low-power sensors therefore stays at full power while a key-9 client exists, even
    * when deep still.
    */
   final boolean isLowPowerMode() {
      return deepStillMode && (this.platform.hasLowPowerSensors() || !this.activityPeriods.containsKey(Integer.valueOf(9)));
   }

   public final boolean hasPhonePositionClient() {
      return this.activityPeriods.containsKey(Integer.valueOf(9));
   }

   /**
    * Clears the filter only once no key-9 period remains; setExternalClientCount creates it again
    * when the key comes back.
    */
   protected final void destroyPhonePositionFilter() {
      if(!this.hasPhonePositionClient() && this.phonePositionFilter != null) {
         this.phonePositionFilter = null;
         if(LogConfig.infoEnabled) {
            Log2.info("ActivityScheduler", "PhonePositionDetectionFilter destroyed");
         }
      }

   }

   public ActivityScheduler(DeviceInfo platform) {
      this(platform, platform.getPowerSource(), platform.getActivityRecognizer());
   }

   /**
    * Returns Long.MAX_VALUE when the device has low-power sensors or no key-9 period. Otherwise it
    * returns that period in milliseconds, stretched by battery saver; for example, 5 seconds gives
    * 5000 ms before the stretch.
    */
   final long getActivityPeriod() {
      return !this.platform.hasLowPowerSensors() && this.activityPeriods.containsKey(Integer.valueOf(9))?this.applyBatterySaverPeriod(((Integer)this.activityPeriods.get(Integer.valueOf(9))).intValue() * 1000L):Long.MAX_VALUE;
   }

   /**
    * Only ever lengthens: the result is the larger of the period and the battery-saver flag. If
    * the flag were 60000, a 5000 ms period would become 60000, and Long.MAX_VALUE stays
    * Long.MAX_VALUE.
    */
   private long applyBatterySaverPeriod(long period) {
      if(this.shouldUseBatterySaverPeriod()) {
         Long batterySaverPeriod = ConfigFlags.batterySaverPeriod.getValue();
         period = Math.max(batterySaverPeriod.longValue(), period);
      }

      return period;
   }

   /**
    * Tunes sensorDelay from the measured rate with two streak counters. For example, with
    * sensorDelay 1, three readings under 30 in a row push the slow count to 3 (>2), so the delay
    * drops to 0 and is saved. Readings at 150 or more with a delay of 0 or less must exceed 50 in
    * a row before the delay rises. A reading outside a range resets only that range's counter.
    */
   public final void onSampleRate(double sampleRate) {
      if(LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", "Sample rate is: " + sampleRate + " at sensorDelay: " + this.sensorDelay);
      }

      if(sampleRate < 30.0D) {
         ++this.consecutiveInsufficientSamplingRate;
         // The counter is not reset after a change, so each further slow reading lowers the delay
         // again until it reaches 0.
         if(this.consecutiveInsufficientSamplingRate > 2 && this.sensorDelay > 0) {
            if(LogConfig.debugEnabled) {
               Log2.debug("ActivityScheduler", "Sample rate too slow. Changing sensor delay: " + this.sensorDelay);
            }

            --this.sensorDelay;
            this.saveState();
         } else if(LogConfig.debugEnabled) {
            Log2.debug("ActivityScheduler", "Sample rate too slow. consecutiveInsufficientSamplingRate=" + this.consecutiveInsufficientSamplingRate);
         }
      } else {
         this.consecutiveInsufficientSamplingRate = 0;
      }

      if(sampleRate >= 150.0D) {
         ++this.consecutiveHighSamplingRate;
         if(this.consecutiveHighSamplingRate > 50 && this.sensorDelay <= 0) {
            if(LogConfig.debugEnabled) {
               Log2.debug("ActivityScheduler", "Sample rate too fast. Changing sensor delay: " + this.sensorDelay);
            }

            ++this.sensorDelay;
            this.saveState();
         } else if(LogConfig.debugEnabled) {
            Log2.debug("ActivityScheduler", "Sample rate too fast. consecutiveHighSamplingRate=" + this.consecutiveHighSamplingRate);
         }
      } else {
         this.consecutiveHighSamplingRate = 0;
      }

   }

   /**
    * The batterySaverMode flag chooses the rule. 0 applies when the screen is off and power save
    * is on, 1 on power save alone, 2 on screen off alone, and 3 always. Any other value logs a
    * warning and uses the mode-0 rule.
    */
   public final boolean shouldUseBatterySaverPeriod() {
      boolean useBatterySaver;
      switch(ConfigFlags.batterySaverMode.getValue().intValue()) {
      case 0:
         if(!this.isScreenOn && this.powerSaveMode) {
            useBatterySaver = true;
         } else {
            useBatterySaver = false;
         }
         break;
      case 1:
         if(this.powerSaveMode) {
            useBatterySaver = true;
         } else {
            useBatterySaver = false;
         }
         break;
      case 2:
         if(!this.isScreenOn) {
            useBatterySaver = true;
         } else {
            useBatterySaver = false;
         }
         break;
      case 3:
         useBatterySaver = true;
         break;
      default:
         if(LogConfig.warnEnabled) {
            Log2.warn("ActivityScheduler", "Unkonwn battery saver mode.");
         }

         if(!this.isScreenOn && this.powerSaveMode) {
            useBatterySaver = true;
         } else {
            useBatterySaver = false;
         }
      }

      return useBatterySaver;
   }

   /**
    * Accepted only while the state is a ScreenOffState; from any other state the call is logged
    * and dropped.
    */
   protected final void setFirstScreenStateChangeTime(long time) {
      if(this.state instanceof ScreenOffState) {
         this.firstScreenStateChangeTime = time;
      } else if(LogConfig.warnEnabled) {
         Log2.warn("ActivityScheduler", this.state.getClass().getName() + " attempt to setFirstScreenStateChangeTimeSinceLastTrigger, ignored.");
      }

   }

   /**
    * Callers change deepStillMode or activityPeriods first, so isLowPowerMode() must already equal
    * lowPower; a mismatch throws. Entering low power stops batching. Leaving it restarts batching
    * unless the state is NormalSamplingState. When tilt clients exist, the tilt recognizer is
    * unregistered on entering and registered again on leaving.
    */
   private void setLowPowerMode2(boolean lowPower) {
      if(this.isLowPowerMode() != lowPower) {
         throw new IllegalArgumentException("setLowPowerMode(" + lowPower + ") twice successively");
      } else {
         if(LogConfig.infoEnabled) {
            Log2.info("ActivityScheduler", "Set low power mode: " + lowPower);
         }

         if(lowPower) {
            this.platform.getOsSink().logEvent(PlatformEvent.ACTIVITY_LOW_POWER_MODE_ON);
            this.batchController.stop();
         } else {
            this.platform.getOsSink().logEvent(PlatformEvent.ACTIVITY_LOW_POWER_MODE_OFF);
            if(!(this.state instanceof NormalSamplingState)) {
               this.batchController.start(this.sensorDelay);
            }
         }

         if(!this.lowPowerPeriods.isEmpty() && this.lowPowerTiltController.isSupported()) {
            if(lowPower) {
               this.lowPowerTiltController.unregister();
            } else {
               this.lowPowerTiltController.register(this);
            }
         }

         // Reports the elapsed time under whichever mode isLowPowerMode() gives now, then restarts
         // the interval.
         this.recordPowerModeDuration(this.state instanceof NormalSamplingState);
      }
   }

   /**
    * Compares low-power mode before and after changing the shared flag, so setLowPowerMode2 runs
    * only on a real transition. Turning deep still off also clears the monitor's streak.
    * persist=true writes the new flag to disk.
    */
   final void setDeepStillMode(boolean enabled, boolean persist) {
      if(LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", "Set deep still mode: " + enabled);
      }

      if(enabled) {
         this.platform.sendBroadcast("com.google.android.location.activity.DEEP_STILL_MODE_ENABLED");
         this.platform.getOsSink().logEvent(PlatformEvent.DEEP_STILL_MODE_ON);
      } else {
         this.platform.sendBroadcast("com.google.android.location.activity.DEEP_STILL_MODE_DISABLED");
         this.platform.getOsSink().logEvent(PlatformEvent.DEEP_STILL_MODE_OFF);
         this.deepStillMonitor.reset();
      }

      boolean wasLowPower = this.isLowPowerMode();
      deepStillMode = enabled;
      boolean lowPower = this.isLowPowerMode();
      if(wasLowPower != lowPower) {
         this.setLowPowerMode2(lowPower);
      }

      if(persist) {
         this.saveState();
      }

   }

   /**
    * Logs and stores the result, decides whether deep-still mode changes, and only then delivers
    * and records it. Deliveries therefore see the updated mode.
    */
   final void handleActivityResult(ActivityRecognitionResult result) {
      this.platform.getOsSink().logActivityResult(result, true);
      this.lastResult = result;
      if(result.a().a() != 5) {
         this.lastKnownResult = result;
      }

      boolean switchToDeepStill;
      if(ConfigFlags.persistDeepStill.getValue().booleanValue()) {
         DeepStillMonitor monitor = this.deepStillMonitor;
         DetectedActivity activity = result.a();
         // Enough high-confidence still results over at least 8 minutes switch to deep still mode.
         check: {
            // Type 3 with confidence under 60 neither counts nor resets the streak.
            if(activity.a() == 3 && activity.getConfidence() >= 60) {
               if(monitor.firstStillResult == null) {
                  monitor.firstStillResult = result;
               }

               ++monitor.consecutiveStills;
               if(LogConfig.infoEnabled) {
                  Log2.info("DeepStillMonitor", "shouldSwitchToDeepStill: high confidence still.");
               }

               ActivityRecognitionResult firstStill = monitor.firstStillResult;
               // The time gap uses field d of the first and current still results. For example,
               // results 500000 ms apart with at least 3 stills switch the mode; 400000 ms apart
               // do not, whatever the count.
               if(result.d - firstStill.d >= 480000L && monitor.consecutiveStills >= 3) {
                  switchToDeepStill = true;
                  break check;
               }
            } else if(result.a().a() != 3) {
               monitor.reset();
            }

            if(LogConfig.infoEnabled) {
               Log2.info("DeepStillMonitor", "shouldSwitchToDeepStill: consecutiveStills=" + monitor.consecutiveStills);
            }

            switchToDeepStill = false;
         }
      } else {
         switchToDeepStill = false;
      }

      // Once in deep still, any result whose type is not 3, including a tilt, leaves it at once.
      if(deepStillMode) {
         if(result.a().a() != 3) {
            this.setDeepStillMode(false, true);
         }
      } else if(switchToDeepStill) {
         this.setDeepStillMode(true, true);
      }

      this.platform.deliverActivityResult(result);
      this.activityRecorder.record(result);
   }

   /** Hears each result that notifyListeners() passes on. */
   public final void addListener(ActivityResultListener listener) {
      this.listeners.add(listener);
   }

   /**
    * Calls listeners in the order they were added, on the caller's thread.
    */
   final void notifyListeners(ActivityRecognitionResult result) {
      for(ActivityResultListener listener : (List<ActivityResultListener>)this.listeners) {
         listener.onActivityResult(result);
      }

   }

   /**
    * Zero window length asks for the alarm at the given elapsed-realtime time.
    */
   public final void scheduleAlarmAfter(long time) {
      AlarmWindow window = new AlarmWindow(time, 0L);
      this.scheduleAlarm(window);
   }

   /**
    * Skips the scheduler call when the same window is already pending, so repeated requests don't
    * re-arm it.
    */
   final void scheduleAlarm(AlarmWindow window) {
      if(this.alarmWindow == null || !this.alarmWindow.equals(window)) {
         this.alarmWindow = window;
         if(LogConfig.infoEnabled) {
            Log2.info("ActivityScheduler", "Alarm set to: " + window.time + " " + new Date(this.platform.getClock().bootTimeMillis() + window.time) + " windowLength=" + window.windowLength);
         }

         this.platform.getAlarmScheduler().setAlarm(AlarmClient.ACTIVITY_DETECTION, window.time, window.windowLength, this.wakeLockHolder);
      }

   }

   /**
    * Does nothing when no alarm is pending, so it is harmless to call twice.
    */
   final void cancelAlarm() {
      if(this.alarmWindow != null) {
         if(LogConfig.infoEnabled) {
            Log2.info("ActivityScheduler", "Alarm canceled");
         }

         this.platform.getAlarmScheduler().cancelAlarm(AlarmClient.ACTIVITY_DETECTION);
         this.alarmWindow = null;
      }

   }

   /**
    * Rings with no pending window are ignored apart from the power-mode bookkeeping. A ring more
    * than 4000 ms early re-arms the window; for example, a 100000 alarm ringing at 95000 is
    * re-armed (99000 < 100000), while one at 97000 samples. Early rings from other clients are
    * dropped.
    */
   public final void onAlarmRing(AlarmClient client) {
      if(LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", String.format("alarmRing, client=%s", new Object[]{client.name()}));
      }

      this.recordPowerModeDuration(this.state instanceof NormalSamplingState);
      if(this.alarmWindow != null) {
         long now = this.platform.getClock().elapsedRealtime();
         if(now < this.alarmWindow.time && client == AlarmClient.ACTIVITY_DETECTION && LogConfig.warnEnabled) {
            Log2.warn("ActivityScheduler", "Alarm rings too early");
         }

         // More than 4 seconds early: set the same alarm again instead of sampling.
         if(now + 4000L < this.alarmWindow.time) {
            if(client == AlarmClient.ACTIVITY_DETECTION) {
               AlarmWindow window = this.alarmWindow;
               // Cleared first because scheduleAlarm skips a window equal to alarmWindow and would
               // not re-arm it.
               this.alarmWindow = null;
               this.scheduleAlarm(window);
            }
         } else {
            if(client == AlarmClient.ACTIVITY_DETECTION) {
               this.alarmWindow = null;
            } else {
               // Another client's alarm served this one, so the pending detection alarm is
               // cancelled before sampling.
               this.cancelAlarm();
            }

            this.state.onAlarm();
         }
      }

   }

   public final void onClientRequest(AlarmClient client, AlarmWindow window) {
      if(client == AlarmClient.LOCATOR) {
         this.locatorWindow = window;
      }

      this.state.onAlarmClientRequest(client);
   }

   /**
    * Periods are recomputed before the state hears of the change, because battery saver can depend
    * on the screen flag.
    */
   public final void setScreenOn(boolean screenOn) {
      this.isScreenOn = screenOn;
      if(LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", "isScreenOn=" + this.isScreenOn);
      }

      this.updateEnabledState(false, false);
      this.state.onScreenStateChanged();
   }

   public final void onPause() {
      this.state.onPause();
   }

   public final void onResume() {
      this.state.onResume();
   }

   /**
    * Like setScreenOn, this recomputes periods first, since power save mode feeds
    * shouldUseBatterySaverPeriod.
    */
   public final void setPowerSaveMode(boolean enabled) {
      this.powerSaveMode = enabled;
      if(LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", "isAndroidPowerSaveMode=" + this.powerSaveMode);
      }

      this.updateEnabledState(false, false);
      this.state.onPowerSaveModeChanged();
   }

   /**
    * A null state is ignored. The sampling state sees the old and new values before the field and
    * its timestamp are updated.
    */
   public final void setRequestedState(SensorState newState) {
      if(newState != null) {
         this.state.onRequestedStateChanged(this.requestedState, newState);
         this.requestedState = newState;
         this.stateChangeTime = this.platform.getClock().elapsedRealtime();
      }
   }

   /**
    * A higher count marks a new client. A lower nonzero count tells the state a client left;
    * reaching zero is handled by updateEnabledState disabling the state. A null period map is
    * treated as empty. Low power is re-evaluated around the map swap, and a filter is created when
    * key 9 first appears.
    */
   public final void setExternalClientCount(int count, int periodSec, boolean forceDetectionNow, WakeLockHolder holder, Map periods) {
      boolean newClientAdded = count > this.externalClientCount;
      int previousCount = this.externalClientCount;
      this.externalClientCount = count;
      if(LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", "setActivityDetectionExternalClientCount: count=" + count + ", minPeriodSec=" + periodSec + ", forceDetectionNow=" + forceDetectionNow + ", externalClientCountPrevious=" + previousCount + ", externalClientCount=" + this.externalClientCount);
      }

      this.minPeriodSec = periodSec;
      this.wakeLockHolder = holder;
      this.recordPowerModeDuration(this.state instanceof NormalSamplingState);
      if(this.externalClientCount != 0 && this.externalClientCount < previousCount) {
         this.state.onClientRemoved();
      }

      if(periods == null) {
         periods = Collections.emptyMap();
      }

      if(periods == null) {
         throw new NullPointerException();
      }

      boolean wasLowPower = this.isLowPowerMode();
      this.activityPeriods = periods;
      boolean lowPower = this.isLowPowerMode();
      if(wasLowPower != lowPower) {
         this.setLowPowerMode2(lowPower);
      }

      if(this.activityPeriods.containsKey(Integer.valueOf(9)) && this.phonePositionFilter == null) {
         this.phonePositionFilter = new PhonePositionFilter();
      }

      this.updateEnabledState(newClientAdded, forceDetectionNow);
   }

   /**
    * Duplicate periods are kept; each removeInternalClient call removes one matching entry.
    */
   public final void addInternalClient(int periodSec, boolean forceDetectionNow) {
      this.internalClientPeriods.add(periodSec);
      this.updateEnabledState(true, forceDetectionNow);
   }

   /**
    * Registers the tilt recognizer only for the first tilt client and only when not in low power;
    * in low power, setLowPowerMode2 registers it on leaving. Each call adds one 30-second entry.
    */
   public final void addLowPowerTiltDetectionClient() {
      if(LogConfig.infoEnabled) {
         Log2.info("ActivityScheduler", "addLowPowerTiltDetectionInternalClient 30");
      }

      if(!this.isLowPowerMode() && this.lowPowerPeriods.isEmpty() && this.lowPowerTiltController.isSupported()) {
         this.lowPowerTiltController.register(this);
      }

      this.lowPowerPeriods.add(Integer.valueOf(30));
      this.updateEnabledState(true, false);
   }

   public final void removeInternalClient(int periodSec) {
      this.internalClientPeriods.remove(Integer.valueOf(periodSec));
      this.updateEnabledState(false, false);
   }

   /**
    * Removes one 30-second entry and unregisters the recognizer once none remain.
    */
   public final void removeLowPowerTiltDetectionClient() {
      this.lowPowerPeriods.remove(Integer.valueOf(30));
      if(this.lowPowerPeriods.isEmpty() && this.lowPowerTiltController.isSupported()) {
         this.lowPowerTiltController.unregister();
      }

      this.updateEnabledState(false, false);
   }

   /**
    * Derives minPeriod in milliseconds. With no clients it is Long.MAX_VALUE. With only external
    * clients it is minPeriodSec*1000. Otherwise it is the smaller of minPeriodSec and the shortest
    * internal period, for example min(60, 10) * 1000 = 10000. Negative values clamp to 0 before
    * battery saver. The state is disabled when nothing is left. A period command is logged only on
    * a change or a forced detection.
    */
   private void updateEnabledState(boolean newClientAdded, boolean forceDetectionNow) {
      long previousMinPeriod = this.minPeriod;
      long previousMinTiltPeriod = this.minTiltPeriod;
      if(this.internalClientPeriods.size() == 0 && this.externalClientCount == 0) {
         this.minPeriod = Long.MAX_VALUE;
      } else if(this.internalClientPeriods.size() == 0) {
         this.minPeriod = this.minPeriodSec * 1000L;
      } else {
         this.minPeriod = Math.min(this.minPeriodSec, ((Integer)this.internalClientPeriods.peek()).intValue()) * 1000L;
      }

      this.minPeriod = Math.max(0L, this.minPeriod);
      this.minPeriod = this.applyBatterySaverPeriod(this.minPeriod);
      if(this.lowPowerPeriods.size() > 0) {
         this.minTiltPeriod = ((Integer)this.lowPowerPeriods.peek()).intValue() * 1000L;
      } else {
         this.minTiltPeriod = Long.MAX_VALUE;
      }

      this.minTiltPeriod = this.applyBatterySaverPeriod(this.minTiltPeriod);
      if(LogConfig.infoEnabled) {
         Object[] args = new Object[]{Long.valueOf(this.minPeriod), Long.valueOf(this.minTiltPeriod), Boolean.valueOf(newClientAdded), Boolean.valueOf(forceDetectionNow), Integer.valueOf(this.internalClientPeriods.size()), Integer.valueOf(this.lowPowerPeriods.size()), Integer.valueOf(this.externalClientCount)};
         String message = String.format("updateEnabledState: minPeriod=%d, minTiltPeriod=%d, newClientAdded=%s, forceDetectionNow=%s, internalClientPeriods=%d, lowPowerPeriods=%d, externalClientCount=%d", args);
         Log2.info("ActivityScheduler", message);
      }

      if(!this.hasNoClients() && !this.hasNoPeriods()) {
         if(newClientAdded) {
            if(LogConfig.infoEnabled) {
               Log2.info("ActivityScheduler", String.format("state.newClientAdded(%s)", new Object[]{Boolean.valueOf(forceDetectionNow)}));
            }

            this.state.onNewClientAdded(forceDetectionNow);
         }
      } else {
         this.state.disable();
      }

      if(previousMinPeriod != this.minPeriod || previousMinTiltPeriod != this.minTiltPeriod || forceDetectionNow) {
         OsSink osSink = this.platform.getOsSink();
         long period = this.minPeriod;
         long tiltPeriod = this.minTiltPeriod;
         SetPeriodCommand command = new SetPeriodCommand(osSink, PlatformEvent.SET_ACTIVITY_PERIOD, osSink.clock.now(), period, tiltPeriod, forceDetectionNow);
         osSink.logCommand(command, (int)period, (int)tiltPeriod, forceDetectionNow ? 1 : 0);
      }

   }

   /**
    * True only when both periods are Long.MAX_VALUE; battery saver cannot turn either into a
    * finite value.
    */
   final boolean hasNoPeriods() {
      boolean noPeriods;
      if(this.minPeriod == Long.MAX_VALUE && this.minTiltPeriod == Long.MAX_VALUE) {
         noPeriods = true;
      } else {
         noPeriods = false;
      }

      return noPeriods;
   }

   final boolean hasNoClients() {
      boolean noClients;
      if(this.externalClientCount == 0 && this.internalClientPeriods.size() == 0 && this.lowPowerPeriods.size() == 0) {
         noClients = true;
      } else {
         noClients = false;
      }

      return noClients;
   }

   /**
    * Writes the shared deep-still flag and the sensor delay to fields 1 and 2, which the
    * constructor reads back. A failed write is only logged.
    */
   private void saveState() {
      IoHistoryFile storage = this.createStateStorage();
      ProtoMessage savedState = new ProtoMessage(ProtoFieldSpecs.activitySchedulerState);
      savedState.setBool(1, deepStillMode);
      savedState.setLong(2, (long)this.sensorDelay);

      try {
         storage.save(savedState);
      } catch (IOException e) {
         if(LogConfig.infoEnabled) {
            Log2.info("ActivityScheduler", "Unable to save data to disk.");
         }
      }

   }

   /**
    * Builds a new store on each call and passes this scheduler as the CacheClient, so isValid
    * judges loaded messages.
    */
   private IoHistoryFile createStateStorage() {
      return new IoHistoryFile(1, this.platform.getStorage().getContext(), 2, this.platform.getStorage().getDataDir(), ProtoFieldSpecs.activitySchedulerState, this.platform.getIoExecutor(), this, this.platform.getStorageCipher());
   }

   @Override
   public final boolean isValid(ProtoMessage message) {
      boolean valid;
      if(message != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   @Override
   public final void onTiltDetected() {
      // Activity type 5 is a tilt, reported with full confidence.
      ActivityRecognitionResult result = new ActivityRecognitionResult(new DetectedActivity(5, 100), this.platform.getClock().currentTimeMillis(), this.platform.getClock().elapsedRealtime());
      this.notifyListeners(result);
      this.handleActivityResult(result);
      this.state.onTiltDetected();
   }

   /**
    * Time spent in NormalSamplingState is not reported, but the interval start always moves to
    * now. The checkpoint timer runs on elapsed realtime and restarts at each checkpoint.
    */
   public final void recordPowerModeDuration(boolean inNormalState) {
      long now = this.platform.getClock().elapsedRealtime();
      if(!inNormalState) {
         if(this.isLowPowerMode()) {
            this.platform.metrics().record("ar", "ar_power_mode", "low_power_mode_millis", now - this.lastPowerModeChangeTime, true);
         } else {
            this.platform.metrics().record("ar", "ar_power_mode", "full_power_mode_millis", now - this.lastPowerModeChangeTime, true);
         }
      }

      this.lastPowerModeChangeTime = now;
      // Checkpoint the analytics every 4 hours.
      if(now - this.lastCheckpointTime >= 14400000L) {
         this.platform.metrics().checkpoint(now);
         this.lastCheckpointTime = now;
      }

   }
}
