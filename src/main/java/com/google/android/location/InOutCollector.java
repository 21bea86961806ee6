/*
 * Runs one indoor/outdoor signal collection each time a scheduled alarm time comes due. handleIdle
 * waits in IDLE for the alarm window, starts a SignalCollector with InOutCallback as its callback
 * and moves to IN_OUT_DOOR_COLLECTION_WAIT. It also asks InOutScheduler for the next alarm
 * whenever none is pending. handleInOutDoorWait watches device conditions while the collection
 * runs. The callback calls finishCollection, which clears signalCollector, so the next pass of the
 * wait handler returns to IDLE. The pending alarm is mirrored in IoState, so it is cleared there
 * whenever it is cleared in memory.
 */
package com.google.android.location;

import com.google.android.location.platform.AlarmClient;
import com.google.android.location.api.Clock;
import com.google.android.location.api.CollectorListener;
import com.google.android.location.cache.PersistentState;
import com.google.android.location.collectionlib.CollectorCallback;
import com.google.android.location.collectionlib.ScanTypes;
import com.google.android.location.collectionlib.SignalCollector;
import com.google.android.location.config.LogConfig;
import com.google.android.location.data.DoublePair;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.timing.TimeoutScheduler;
import com.google.android.location.util2.TimeSpan;
import com.google.android.location.util.log.Log2;

import java.util.HashMap;
import java.util.Set;

public final class InOutCollector extends Collector {
    /**
     * The signal kinds requested for every collection: Wi-Fi, cell and GPS.
     */
    public static final Set signalTypes = ScanTypes.setOf(ScanTypes.WIFI, ScanTypes.CELL, ScanTypes.GPS);
    public SignalCollector signalCollector;
    public final CollectorCallback callback;
    private final IoState history;
    private final SensorCollectionPolicy conditions;
    private final InOutScheduler scheduler2;
    final IoHistory historyWriter;
    /**
     * Set to the start time of the running collection, and -1 when none is running. The callback
     * uses it to measure the collection's duration.
     */
    public long startTime;
    /**
     * Long.MAX_VALUE means no alarm is pending.
     */
    public long alarmTime;

    /**
     * Ends a collection and sets a new alarm. Only the callback reaches it from outside.
     */
    static void finishCollection(InOutCollector collector) {
        collector.stopCollection(true);
    }

    private InOutCollector(DeviceInfo platform, Clock clock, CollectorListener scheduler, PersistentState store, TimeoutScheduler schedule, EventLog2 sensors, ResultSink listener, IoState history, SensorCollectionPolicy conditions, InOutScheduler scheduler2, IoHistory historyWriter) {
        super("IOCollector", platform, clock, scheduler, store, schedule, sensors, listener, CollectorPhase.IDLE);
        this.callback = new InOutCallback(this, (byte) 0);
        this.startTime = -1;
        this.alarmTime = Long.MAX_VALUE;
        this.history = history;
        this.conditions = conditions;
        this.scheduler2 = scheduler2;
        this.historyWriter = historyWriter;
    }

    public InOutCollector(DeviceInfo platform, Clock clock, CollectorListener scheduler, PersistentState store, TimeoutScheduler schedule, EventLog2 sensors, ResultSink listener, IoState history) {
        // Builds the default wiring: the shared policy instance, an InOutScheduler over the first
        // configured time span, and an IoHistory over the same IoState.
        this(platform, clock, scheduler, store, schedule, sensors, listener, history, SensorCollectionPolicy.getInstance(), new InOutScheduler(clock, scheduler, (TimeSpan) CollectionConfig.inOutTimeSpans.get(0), history, SensorCollectionPolicy.getInstance()), new IoHistory(history, platform));
    }

    /** Starts a collection when the alarm window is reached and conditions allow it, then schedules the next alarm. */
    @Override
    public final boolean handleIdle(long now) {
        // The window runs from 10000 before to 180000 after the alarm, both ends inclusive. For an
        // alarm at 1000000, any now from 990000 to 1180000 can start a collection.
        if (this.alarmTime != Long.MAX_VALUE && this.alarmTime - 10000L <= now && now <= this.alarmTime + 180000L) {
            DoublePair enablement = this.conditions.getEnablementFor(false);
            boolean canCollect = this.platform.canCollect();
            if (((Boolean) enablement.first).booleanValue() && canCollect) {
                // The alarm is cleared before the collector is created. If creation fails, the
                // state stays IDLE and the check below schedules a fresh alarm.
                this.alarmTime = Long.MAX_VALUE;
                this.history.clearAlarmTime();
                HashMap map = new HashMap<>(1);
                map.put(ScanTypes.GPS, 1);
                this.signalCollector = this.platform.createSignalCollector(false, signalTypes, map, 10000L, null, this.callback, this.tag, null);
                if (this.signalCollector != null) {
                    this.signalCollector.start();
                    this.startTime = now;
                } else if (LogConfig.debug) {
                    Log2.log(this.tag, "Failed to create signal collector.");
                }
                if (this.signalCollector != null) {
                    this.state = CollectorPhase.IN_OUT_DOOR_COLLECTION_WAIT;
                } else if (LogConfig.debug) {
                    Log2.log(this.tag, "Unable to start collection. Terminate early.");
                }
            } else if (LogConfig.debug) {
                // With bad conditions the alarm is kept, so later passes inside the window retry.
                Log2.log(this.tag, "Bad phone conditions, waiting it to be good.");
            }
        } else if (this.alarmTime != Long.MAX_VALUE && now > this.alarmTime + 180000L) {
            if (LogConfig.debug) {
                Log2.log(this.tag, "Alarm timed out, will schedule another attempt.");
            }
            this.alarmTime = Long.MAX_VALUE;
            this.history.clearAlarmTime();
        }
        // A new alarm is requested only when none is pending, no collection has just started and
        // the policy allows scheduling.
        if (this.state != CollectorPhase.IN_OUT_DOOR_COLLECTION_WAIT && this.alarmTime == Long.MAX_VALUE && this.conditions.canEnableForScheduler) {
            this.alarmTime = (Long) this.scheduler2.scheduleNext().first;
        }
        // Returns true only after a collection started, so runStateMachine goes straight into the
        // wait handler.
        return this.state != CollectorPhase.IDLE;
    }

    @Override
    public final boolean handleInOutDoorWait() {
        boolean finished;
        // A null collector means finishCollection or stopCollection already ran, so the machine
        // goes back to IDLE and runs again.
        if (this.signalCollector == null) {
            this.state = CollectorPhase.IDLE;
            finished = true;
        } else {
            if (!(Boolean) this.conditions.getEnablementFor(false).first) {
                if (LogConfig.debug) {
                    Log2.log(this.tag, "Bad device conditions, stopping IOCollector.");
                }
                this.signalCollector.stop();
                // When the policy waits for results and the collector is still enabled, the state
                // is kept so the callback can deliver and finish. Otherwise the collection is
                // dropped without a new alarm.
                if (!this.conditions.waitForResultOnStop || !this.enabled) {
                    stopCollection(false);
                    this.state = CollectorPhase.IDLE;
                    return true;
                }
            }
            finished = false;
        }
        return finished;
    }

    /**
     * Clears the running collection. The reschedule flag decides whether an alarm is set through
     * the collector listener.
     */
    private void stopCollection(boolean reschedule) {
        this.signalCollector = null;
        this.startTime = -1L;
        if (reschedule) {
            this.scheduler.setAlarm(AlarmClient.IN_OUT_DOOR_COLLECTOR, 0L, null);
        }
    }
}
