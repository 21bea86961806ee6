/*
 * Collector that pairs Wi-Fi scans, cell state and location fixes into reports, but only while
 * location is reliable and onMotionChanged has reported movement. Event callbacks store the latest
 * readings and raise change flags. handleIdle turns those flags into one paired report, using
 * activity-sensor motion checks to drop parts taken at different places, and appends it to a
 * pending batch. When an important AP is seen, handleIdle can enter GPS_WAIT for up to two minutes
 * of GPS to get a fix to pair with the scan. A batch of 30 reports, or one 15 minutes old, is
 * uploaded through faultMessage and UPLOAD_WAIT; the GPS and upload phases share one alarm and one
 * wake lock.
 */
package com.google.android.location;

import com.google.android.location.activity.ActivityRecorder;
import com.google.android.location.cache.DeviceStats;
import com.google.android.location.cache.PersistentState;
import com.google.android.location.cache.SeenDevicesCache;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.Config;
import com.google.android.location.data.ScanList;
import com.google.android.location.config.LogConfig;
import com.google.android.location.geometry.GeoMath;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.services.Clock;
import com.google.android.location.services.CollectorListener;
import com.google.android.location.services.LocationFix;
import com.google.android.location.timer.GpsRequest;
import com.google.android.location.timer.TimeoutScheduler;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util.log.Log2;
import com.google.http.cache.io.proto.ProtoMessage;

import java.util.Random;

public final class PassiveCollector extends Collector {
   /**
    * Starts true, so the GPS pairing path in handleIdle stays blocked until onChargingChanged
    * reports a value.
    */
   boolean batteryLow = true;
   boolean smartCollection;
   /**
    * Set by onMotionChanged; together with locationReliable it makes up isCollecting.
    */
   public boolean enabled2 = false;
   public boolean locationReliable;
   /**
    * The four change flags are raised by event callbacks and consumed by handleIdle with priority
    * AP, location, GPS, cell; resetChangeFlags clears all four together with hasImportantAp.
    */
   public boolean apChanged = false;
   public boolean cellChanged = false;
   public boolean locationChanged = false;
   public boolean gpsChanged = false;
   public ApIdCodec cellState = null;
   public ScanList apScan = null;
   LocationFix fixLocation;
   boolean lowAccuracy;
   /**
    * Holds the last Wi-Fi scan that went into a report; onWifiScan ignores AP changes until a new
    * scan is more than 600000 ms newer than it.
    */
   ScanList pairedCellState = null;
   /**
    * Set when a GPS attempt starts or when a report includes a scan without a fix; it lets a later
    * fix close to the scan raise locationChanged.
    */
   boolean pairedWithGps = false;
   boolean hasImportantAp = false;
   private final Random random = new Random();
   final ActivityRecorder activityMonitor;
   ProtoMessage uploadReport;
   public ProtoMessage pendingReport;
   /**
    * elapsedRealtime of the first report in the current batch, or -1 when no batch exists.
    */
   long pendingReportTime = -1L;
   /**
    * Time of the currently armed alarm, or -1 when none; scheduleAlarm uses it to skip re-arming
    * the same time.
    */
   long alarmTime = -1L;
   long collectStartTime = -1L;
   /**
    * Time at which a GPS wait timed out; for 300000 ms after it, handleIdle starts no new GPS
    * attempt.
    */
   long stillSince = -1L;
   GpsRequest gpsRequest = null;
   long uploadStartTime = -1L;
   /**
    * True while the wake lock and alarm taken for a GPS attempt or an upload are held;
    * cancelUpload releases them once and clears it.
    */
   boolean uploadPending = false;

   public PassiveCollector(DeviceInfo deviceInfo, Clock clock, CollectorListener serviceCore, PersistentState persistentState, TimeoutScheduler timerService, ActivityRecorder activityMonitor, EventLog2 eventLog, ResultSink reportCollector) {
      super("PassiveCollector", deviceInfo, clock, serviceCore, persistentState, timerService, eventLog, reportCollector, CollectorPhase.IDLE);
      // Reads smartCollection from the config before activityMonitor is assigned; onConfigChanged
      // does not touch activityMonitor.
      this.onConfigChanged(persistentState.config);
      if (LogConfig.debug) {
         Log2.debug(this.tag, "Initializing smart-collection to " + this.smartCollection);
      }

      this.activityMonitor = activityMonitor;
   }

   /**
    * Returns true when the phase changes or an upload starts. Stale change flags are dropped
    * first, then a GPS attempt may start; otherwise the flags are turned into at most one paired
    * report.
    */
   @Override
   protected final boolean handleIdle(long now) {
      boolean uploadMessage = false;
      // Outside collection, pending change flags are discarded so they are not reported later.
      if(!this.isCollecting()) {
         this.resetChangeFlags();
         uploadMessage = false;
         return uploadMessage;
      } else {
         // A full or aged batch is sent before any new report is built.
         if(this.shouldUpload(now)) {
            this.faultMessage();
            uploadMessage = true;
         } else {
            // A reading is stale when it is missing or not newer than the listener's cutoff; a
            // change flag for stale data is dropped.
            boolean apStale = this.apScan == null || this.apScan.timestamp <= this.listener.wifiCutoff;
            boolean cellStale = this.cellState == null || this.cellState.getTimestamp() <= this.listener.cellCutoff;
            if(this.apChanged && apStale) {
               this.apChanged = false;
            }

            if(this.cellChanged && cellStale) {
               this.cellChanged = false;
            }

            // 720000 ms is 12 minutes; wifiUploadReport is true within 300000 ms (5 minutes) of a
            // timed-out GPS wait.
            boolean scanRecent = this.apScan != null && Math.abs(now - this.apScan.timestamp) <= 720000L;
            boolean wifiUploadReport = this.stillSince != -1L && now - this.stillSince < 300000L;
            // An important AP was seen: try a short GPS collection to pair it with a fix.
            if(this.apChanged && this.hasImportantAp && !this.locationChanged && this.smartCollection && !this.batteryLow && this.enabled && scanRecent && !wifiUploadReport) {
               boolean gpsStarted = false;
               if(this.platform.isGpsAvailable()) {
                  TimeoutScheduler timer = this.settings;
                  // Requests up to 120000 ms of GPS against the quota; a null request means none
                  // was granted, and the pass falls through to build a report without waiting.
                  this.gpsRequest = timer.requestGps(timer.gpsQuota, 120000L, true);
                  gpsStarted = this.gpsRequest != null;
                  if(gpsStarted) {
                     // stopGpsCollection releases this wake lock and alarm through cancelUpload.
                     this.scheduler.acquireWakeLock(AlarmClient.PASSIVE_COLLECTOR, null);
                     this.uploadPending = true;
                     this.platform.setGpsActive(AlarmClient.PASSIVE_COLLECTOR, true);
                     this.collectStartTime = this.clock.elapsedRealtime();
                     this.scheduleAlarm(this.collectStartTime + 120000L);
                  }
               }

               if(gpsStarted) {
                  // hasImportantAp is not cleared on this return.
                  this.state = CollectorPhase.GPS_WAIT;
                  this.pairedWithGps = true;
                  return true;
               }
            }

            // Without an important AP and with no fresh scan or cell, a location or GPS change is
            // dropped.
            if(!this.hasImportantAp && apStale && cellStale && (this.locationChanged || this.gpsChanged)) {
               this.locationChanged = false;
               this.gpsChanged = false;
            }

            if(this.apChanged || this.cellChanged || this.locationChanged || this.gpsChanged) {
               // Report type by priority: an AP change gives 16 with an important AP or 2 without,
               // then location 4, GPS 11, cell 1.
               byte what = -1;
               if(this.apChanged) {
                  if(this.hasImportantAp) {
                     what = 16;
                  } else {
                     what = 2;
                  }
               } else if(this.locationChanged) {
                  what = 4;
               } else if(this.gpsChanged) {
                  what = 11;
               } else if(this.cellChanged) {
                  what = 1;
               }

               if(what != -1) {
                  long currentTime = this.clock.elapsedRealtime();
                  // A fix counts as close when it was taken within 720000 ms of the current
                  // elapsedRealtime.
                  boolean addFixTime = this.fixLocation != null && currentTime - this.fixLocation.getTime() <= 720000L;
                  boolean filteredAp = false;
                  boolean unfilteredAp = false;
                  Boolean fixToApMoved = Boolean.valueOf(false);
                  if(this.apScan != null && this.fixLocation != null) {
                     // Motion between fix and scan uses three sensors with windows of 2000, 8000
                     // and 20000. If any sensor result is unknown the answer is null; otherwise it
                     // is true when any sensor saw movement.
                     Boolean accel = this.activityMonitor.movedByAccel(this.fixLocation.getTime(), this.apScan.timestamp, 2000L);
                     Boolean gyro = this.activityMonitor.movedByGyro(this.fixLocation.getTime(), this.apScan.timestamp, 8000L);
                     Boolean baro = this.activityMonitor.movedByBaro(this.fixLocation.getTime(), this.apScan.timestamp, 20000L);
                     if(accel != null && gyro != null && baro != null) {
                        fixToApMoved = Boolean.valueOf(accel.booleanValue() || gyro.booleanValue() || baro.booleanValue());
                     } else {
                        fixToApMoved = null;
                     }
                  }

                  boolean filteredFix = addFixTime;
                  // For AP-type reports (2, 16) the scan is always included, and the filtered set
                  // keeps the fix only when no move is known. For other types the scan joins only
                  // after GPS pairing with a close, recent fix, and is filtered out only on a
                  // known move.
                  if(this.apScan != null) {
                     if(what == 2 || what == 16) {
                        if(fixToApMoved != null) {
                           if(addFixTime && fixToApMoved.booleanValue() && LogConfig.debug) {
                              Log2.debug(this.tag, "Location will not be paired because of significant move.");
                           }

                           filteredFix = addFixTime && !fixToApMoved.booleanValue();
                           unfilteredAp = true;
                           filteredAp = true;
                        } else {
                           unfilteredAp = true;
                           filteredAp = true;
                        }
                     } else if(this.pairedWithGps && addFixTime && this.isRecent(this.apScan, this.fixLocation)) {
                        filteredAp = fixToApMoved != Boolean.TRUE;
                        unfilteredAp = true;
                     }
                  }

                  Boolean fixToCellMoved = Boolean.valueOf(false);
                  // Fix-to-cell motion is checked only when the cell reading is newer than the
                  // fix, using the wider windows 20000, 80000 and 200000.
                  if(this.cellState != null && this.fixLocation != null && this.cellState.getTimestamp() > this.fixLocation.getTime()) {
                     Boolean moveCount = this.activityMonitor.movedByAccel(this.fixLocation.getTime(), this.cellState.getTimestamp(), 20000L);
                     Boolean accel1 = this.activityMonitor.movedByGyro(this.fixLocation.getTime(), this.cellState.getTimestamp(), 80000L);
                     Boolean gyro1 = this.activityMonitor.movedByBaro(this.fixLocation.getTime(), this.cellState.getTimestamp(), 200000L);
                     if(moveCount != null && accel1 != null && gyro1 != null) {
                        fixToCellMoved = Boolean.valueOf(moveCount.booleanValue() || accel1.booleanValue() || gyro1.booleanValue());
                     } else {
                        fixToCellMoved = null;
                     }
                  }

                  Boolean apToCellMoved = Boolean.valueOf(false);
                  // Same scan-to-cell test, using the shorter scan windows.
                  if(this.apScan != null && this.cellState != null && this.cellState.getTimestamp() > this.apScan.timestamp) {
                     Boolean moveCount1 = this.activityMonitor.movedByAccel(this.apScan.timestamp, this.cellState.getTimestamp(), 2000L);
                     Boolean accel2 = this.activityMonitor.movedByGyro(this.apScan.timestamp, this.cellState.getTimestamp(), 8000L);
                     Boolean gyro2 = this.activityMonitor.movedByBaro(this.apScan.timestamp, this.cellState.getTimestamp(), 20000L);
                     if(moveCount1 != null && accel2 != null && gyro2 != null) {
                        apToCellMoved = Boolean.valueOf(moveCount1.booleanValue() || accel2.booleanValue() || gyro2.booleanValue());
                     } else {
                        apToCellMoved = null;
                     }
                  }

                  boolean filteredCell = false;
                  boolean unfilteredCell = false;
                  // Filtered: the cell is included along with a scan that did not move to it, or
                  // along with an unmoved fix outside the same area. Unfiltered: the same rule
                  // without the motion tests.
                  if(this.cellState != null) {
                     boolean sameArea = this.listener.isSameArea(this.cellState, this.fixLocation);
                     filteredCell = filteredAp && apToCellMoved != Boolean.TRUE || filteredFix && fixToCellMoved != Boolean.TRUE && !sameArea;
                     unfilteredCell = unfilteredAp || addFixTime && !sameArea;
                  }

                  // Example: type 2 with a close fix, a known move and no cell gives a filtered
                  // count of 1 (scan only, unusable) and an unfiltered count of 2 (fix and scan,
                  // usable).
                  int filteredCount = countPairedFlags(filteredFix, filteredAp, filteredCell);
                  int unfilteredCount = countPairedFlags(addFixTime, unfilteredAp, unfilteredCell);
                  boolean filteredUsable = this.hasPairedData(what, filteredFix, filteredAp, filteredCell);
                  boolean unfilteredUsable = this.hasPairedData(what, addFixTime, unfilteredAp, unfilteredCell);
                  boolean stateChanged = false;
                  // Unless config feature 8 is on, the unfiltered set wins when it has more parts
                  // or the filtered set is unusable, and nothing is collected if the unfiltered
                  // set is also unusable; in the example above the fix-and-scan report is
                  // collected.
                  if(!this.store.config.isFeatureEnabled(8) && (filteredCount < unfilteredCount || !filteredUsable)) {
                     if(unfilteredUsable) {
                        if(LogConfig.debug) {
                           Log2.debug(this.tag, "Unfiltered collection contains more data, dropping the filtered one.");
                        }

                        this.collectReport(what, currentTime, addFixTime, unfilteredAp, unfilteredCell);
                        stateChanged = true;
                     }
                  } else if(filteredUsable) {
                     this.collectReport(what, currentTime, filteredFix, filteredAp, filteredCell);
                     stateChanged = true;
                  }

                  // The four flags are cleared only when a report was added, so an unpaired change
                  // stays flagged for a later pass.
                  if(stateChanged) {
                     this.resetChangeFlags();
                  }

                  // The report just added may complete the batch.
                  if(this.shouldUpload(now)) {
                     this.faultMessage();
                     uploadMessage = true;
                  }
               }
            }

            // Cleared on every pass that reaches here; onWifiScan recomputes it for each new scan.
            this.hasImportantAp = false;
         }

         return uploadMessage;
      }
   }

   /**
    * True when the batch holds reports under field 4 and either has 30 or more of them or was
    * started at least 900000 ms ago; for example, 12 reports begun 16 minutes ago qualify.
    */
   private boolean shouldUpload(long now) {
      return this.pendingReport != null && this.pendingReport.has(4) && (this.pendingReport.getCount(4) >= 30 || now - this.pendingReportTime >= 900000L);
   }

   /**
    * Moves the pending batch into uploadReport, logs and uploads it, and leaves no pending batch;
    * a wake lock and a 15000 ms alarm guard UPLOAD_WAIT.
    */
   private void faultMessage() {
      this.scheduler.acquireWakeLock(AlarmClient.PASSIVE_COLLECTOR, null);
      this.state = CollectorPhase.UPLOAD_WAIT;
      this.uploadReport = this.pendingReport;
      this.sensors.logReport(this.platform, this.uploadReport);
      this.platform.getUploader().upload(this.uploadReport, this.settings);
      this.pendingReport = null;
      this.pendingReportTime = -1L;
      this.uploadPending = true;
      this.uploadStartTime = this.clock.elapsedRealtime();
      this.scheduleAlarm(this.uploadStartTime + 15000L);
   }

   /**
    * Stays in GPS_WAIT, re-arming the end-of-window alarm, until onLocation raises locationChanged
    * or 120000 ms pass; any disabling condition ends the wait at once. Returns true on going back
    * to IDLE.
    */
   @Override
   protected final boolean handleGpsWait(long now) {
      boolean changeState = false;
      boolean timedOut = now - this.collectStartTime > 120000L;
      // Recording the timeout blocks new GPS attempts for 5 minutes; a call that has not timed out
      // sets it to -1.
      this.stillSince = timedOut?now:-1L;
      if(!this.smartCollection || !this.isCollecting() || this.batteryLow || !this.enabled) {
         if(LogConfig.debug) {
            Log2.debug(this.tag, "collection disabled or battery is low or screen is on, gps turnoff or NLP disabled.");
         }

         this.stopGpsCollection();
         this.state = CollectorPhase.IDLE;
         changeState = true;
      } else if(!this.locationChanged && !timedOut) {
         this.scheduleAlarm(this.collectStartTime + 120000L);
      } else {
         this.stopGpsCollection();
         this.state = CollectorPhase.IDLE;
         changeState = true;
      }

      return changeState;
   }

   /**
    * Does nothing unless an attempt is running. Returns the unused part of the two-minute window:
    * after 45000 ms elapsed it releases with 75000, and past the window with 0.
    */
   private final void stopGpsCollection() {
      boolean running = this.collectStartTime != -1L;
      if(running) {
         this.platform.setGpsActive(AlarmClient.PASSIVE_COLLECTOR, false);
         long time = Math.max(0L, 120000L - (this.clock.elapsedRealtime() - this.collectStartTime));
         this.settings.releaseGps(this.gpsRequest, time);
         this.gpsRequest = null;
         // Releases the wake lock and alarm taken when GPS started.
         this.cancelUpload();
         this.collectStartTime = -1L;
      }

   }

   /**
    * A call for the time that is already armed does nothing.
    */
   private void scheduleAlarm(long time) {
      if(time != this.alarmTime) {
         this.alarmTime = time;
         this.scheduler.setAlarm(AlarmClient.PASSIVE_COLLECTOR, this.alarmTime, null);
      }

   }

   /**
    * While the report is uncomposed and collection is enabled, waits up to 15000 ms, then drops
    * the wake lock and alarm but stays in UPLOAD_WAIT. Once onRequestComposed clears uploadReport,
    * or collection is disabled, it returns to IDLE and returns true.
    */
   @Override
   protected final boolean handleUploadWait(long now) {
      boolean stateChange = false;
      if(this.uploadReport != null && this.enabled) {
         if(now - this.uploadStartTime >= 15000L) {
            this.cancelUpload();
         } else {
            this.scheduleAlarm(this.uploadStartTime + 15000L);
         }
      } else {
         stateChange = true;
         this.cancelUpload();
         this.uploadStartTime = -1L;
         this.state = CollectorPhase.IDLE;
      }

      return stateChange;
   }

   /**
    * The uploadPending guard releases the wake lock only once per acquisition; resetting alarmTime
    * lets the next scheduleAlarm arm again.
    */
   private void cancelUpload() {
      if(this.uploadPending) {
         this.scheduler.cancelAlarm(AlarmClient.PASSIVE_COLLECTOR);
         this.alarmTime = -1L;
         this.uploadPending = false;
         this.scheduler.releaseWakeLock(AlarmClient.PASSIVE_COLLECTOR);
      }

   }

   private void resetChangeFlags() {
      this.apChanged = false;
      this.cellChanged = false;
      this.locationChanged = false;
      this.gpsChanged = false;
      this.hasImportantAp = false;
   }

   /**
    * Needs at least two of the three parts. A cell report (1) must also include the cell, and a
    * location report (4) must include both scan and fix; type 4 with fix and cell but no scan
    * gives false.
    */
   private boolean hasPairedData(int type, boolean fixTimeClose, boolean apTimeClose, boolean cellTimeClose) {
      boolean result = false;
      int pairedCount = countPairedFlags(fixTimeClose, apTimeClose, cellTimeClose);
      if(pairedCount >= 2) {
         if(!cellTimeClose && type == 1) {
            if(LogConfig.debug) {
               Log2.debug(this.tag, "Cell changed, but could not be paired somehow.");
            }
         } else if(type == 4 && (!apTimeClose || !fixTimeClose)) {
            if(LogConfig.debug) {
               Log2.debug(this.tag, "Gps changed but GPS or WiFi scan could not be paired.");
            }
         } else {
            result = true;
         }
      }

      return result;
   }

   private static int countPairedFlags(boolean fixTimeClose, boolean apTimeClose, boolean cellTimeClose) {
      return (fixTimeClose?1:0) + (apTimeClose?1:0) + (cellTimeClose?1:0);
   }

   /**
    * Builds one report from the included parts, reports the pairing to the listener, and adds the
    * report under field 4 of the pending batch, starting a batch timed at now if none exists.
    */
   private void collectReport(int type, long now, boolean closeFix, boolean closeAp, boolean closeCellTower) {
      if(closeAp) {
         // A scan without a fix sets pairedWithGps, so a later close fix raises locationChanged;
         // the scan is kept for the 10-minute throttle in onWifiScan.
         this.pairedWithGps = !closeFix;
         this.pairedCellState = this.apScan;
      }

      LocationFix fix = closeFix?this.fixLocation:null;
      ApIdCodec cellTower = closeCellTower?this.cellState:null;
      ScanList scanList = closeAp?this.apScan:null;
      // The report carries wall-clock time, while batch age is measured with elapsedRealtime.
      ProtoMessage report = buildRequest(this.clock.currentTimeMillis(), fix, cellTower, scanList, this.lowAccuracy, type);
      this.listener.recordPaired(fix, cellTower, scanList);
      if(this.pendingReport == null) {
         this.pendingReport = new ProtoMessage(ProtoFieldSpecs.REPORT_BATCH);
         this.pendingReportTime = now;
      }

      this.pendingReport.add(4, report);
   }

   /**
    * This collector's alarm has fired, so none is armed and the same time can be set again.
    */
   @Override
   public final void onCollectorEvent(AlarmClient collector) {
      if(collector == AlarmClient.PASSIVE_COLLECTOR) {
         this.alarmTime = -1L;
      }

   }

   @Override
   public final void onCellChanged(int serverCells, int totalCells, boolean currentCell) {
      // Reliability changes only for a non-negative ratio. For example, 1 of 4 cells gives 0.25,
      // which is reliable, while 1 of 10 gives 0.1, which is reliable only with currentCell.
      // lowAccuracy always follows currentCell.
      float fraction = LocationUtils.ratio(serverCells, totalCells);
      if(fraction >= 0.0F) {
         this.locationReliable = currentCell || fraction >= 0.2;
      }

      this.lowAccuracy = currentCell;
   }

   /**
    * Requires both a reliable location and enabled2 from onMotionChanged.
    */
   private boolean isCollecting() {
      return this.locationReliable && this.enabled2;
   }

   @Override
   public final void onCellState(ApIdCodec cell) {
      // The stored cell repeated at the same signal level is ignored. The same cell at a new level
      // replaces the state without raising cellChanged, and a different cell raises it while
      // collecting. Null or invalid input clears the state.
      if(cell != null && cell.isValid()) {
         boolean sameCell = false;
         if(this.cellState != null && this.cellState.isSameCell(cell)) {
            if(this.cellState.getSignalLevel() == cell.getSignalLevel()) {
               return;
            }

            sameCell = true;
         }

         this.cellState = cell;
         if(this.isCollecting()) {
            if(!sameCell) {
               this.cellChanged = true;
            }

            if(LogConfig.debug) {
               Log2.debug(this.tag, "updateCellState(): Updated to " + this.cellState);
            }
         }
      } else {
         this.cellState = null;
      }

   }

   @Override
   public final void onMotionChanged(boolean isMoving) {
      this.enabled2 = isMoving;
   }

   @Override
   public final void onRequestComposed(ProtoMessage clientAddress) {
      this.uploadReport = null;
   }

   @Override
   public final void onLocation(LocationFix fix) {
      // A null fix is ignored. While collecting, a fix that follows a GPS attempt and is recent
      // with respect to the scan raises locationChanged, which ends GPS_WAIT. Otherwise, a fix
      // more than 200 from the listener's last fix by GeoMath.distance raises gpsChanged.
      if(fix != null) {
         this.fixLocation = fix;
         if(this.isCollecting()) {
            if(this.pairedWithGps && this.isRecent(this.apScan, this.fixLocation)) {
               this.locationChanged = true;
            } else {
               LocationFix lastFix = this.listener.lastFix;
               if(lastFix != null) {
                  LocationFix current = this.fixLocation;
                  if(GeoMath.distance(lastFix.getLatitude(), lastFix.getLongitude(), current.getLatitude(), current.getLongitude()) > 200.0) {
                     this.gpsChanged = true;
                  }
               }
            }
         }
      }
   }

    @Override
    public final void onChargingChanged(boolean isBatterHigh) {
        // The value passed in is inverted and stored as batteryLow.
        batteryLow = !isBatterHigh;
    }

    @Override
    public final void onWifiScan(ScanList apScan) {
        // A null or empty scan leaves the previous scan in place.
        if (apScan != null && apScan.entries.size() != 0) {
            this.apScan = apScan;
            SeenDevicesCache seenDevices = this.listener.seenDevices;
            ScanList scan = this.apScan;
            boolean found = false;
            int index = 0;

            // Stop at the first AP picked by its sampling probability.
            while (true) {
                if (index >= scan.entries.size()) {
                    found = false;
                    break;
                }

                Long bssid = scan.get(index).id;
                DeviceStats deviceStat = (DeviceStats) seenDevices.devices.get(bssid);
                // Every lookup counts a hit or a miss in the cache counters.
                seenDevices.counters.recordLookup(deviceStat != null);
                float ratio = deviceStat == null ? -1.0F : deviceStat.lowRssi;
                // An AP with a positive lowRssi value is picked with that probability, so 0.3
                // means a 30% chance; unknown APs get -1 and are never picked.
                boolean fitScan = ratio > 0.0F && this.random.nextFloat() < ratio;
                if(fitScan) {
                   if(LogConfig.debug) {
                      Log2.debug(this.tag, "Found important AP: " + Long.toHexString(bssid.longValue()));
                   }

                   found = true;
                   break;
                }

                ++index;
             }

            // Set whether or not the collector is collecting.
            this.hasImportantAp = found;
            if (this.isCollecting()) {
                // AP changes are taken only when no scan has been paired yet or the last paired
                // scan is more than 600000 ms older; the OR keeps a change that has not yet been
                // reported.
                if (this.pairedCellState == null || this.apScan.timestamp - this.pairedCellState.timestamp > 600000L) {
                    this.apChanged = this.apChanged | this.listener.updateScan(this.apScan, this.clock.elapsedRealtime());
                    if (this.apChanged && LogConfig.debug) {
                        Log2.debug(this.tag, "Updated " + this.apScan.entries.size() + " APs");
                    }
                }
            }
        }

    }

   @Override
   public final void onPowerChanged(boolean b) {
   }

   /**
    * Also called from the constructor; the flag gates GPS pairing in handleIdle, and when off it
    * ends GPS_WAIT.
    */
   @Override
   public final void onConfigChanged(Config config) {
      this.smartCollection = config.isFeatureEnabled(2);
      if(LogConfig.debug) {
         Log2.debug(this.tag, "Now setting smart-collection to " + this.smartCollection);
      }

   }
}
