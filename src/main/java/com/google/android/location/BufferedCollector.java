/*
 * Combines six sub-collectors behind one Collector so that a single child, held in current, drives
 * collection at a time. Every event except a composed request is passed to all children, and each
 * handler then calls runStateMachine. That method advances the current child and, once it goes
 * idle, hands control to the first other child that becomes active. All children write to this
 * object's ResultSink, which is built over the seen-devices cache, and one gyro variance instance
 * is shared with the motion collector. Wi-Fi scans update that cache before they are passed on.
 */
package com.google.android.location;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.activity.ActivityScheduler;
import com.google.android.location.cache.PersistentState;
import com.google.android.location.cache.SeenDevicesCache;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.Config;
import com.google.android.location.data.Metadata;
import com.google.android.location.data.ScanList;
import com.google.android.location.data.WifiRttResult;
import com.google.android.location.config.LogConfig;
import com.google.android.location.os.DeviceInfo;
import com.google.android.location.os.PlatformEvent2;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.CollectorListener;
import com.google.android.location.platform.LocationFix;
import com.google.android.location.scheduling.TimeoutScheduler;
import com.google.android.location.util.log.Log2;
import com.google.s.a.b.b.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class BufferedCollector extends Collector {

    /**
     * Checked in onApIds; while it reports disabled, AP id updates reach no child and the state
     * machine is not run.
     */
    final Metadata gate;
    /**
     * The child whose state machine drives collection; it starts at collectors[0] and is reset
     * there whenever no other child becomes active.
     */
    public Collector current;
    final SeenDevicesCache sampleStore;
    /**
     * Array order is the handover priority in runStateMachine: earlier children are tried first,
     * and index 0 is the fallback.
     */
    final Collector[] collectors;

    public BufferedCollector(DeviceInfo deviceInfo, Clock clock, CollectorListener collectorListener,
                             PersistentState persistentState,
                             SeenDevicesCache sampleStore, ScanSource scanSource, EventLog2 eventLog, SensorCollectionPolicy policy,
                             TimeoutScheduler timeoutScheduler, Metadata gate, ActivityScheduler activityScheduler) {
        super("NetworkCollector", deviceInfo, clock, collectorListener, persistentState, timeoutScheduler,
                eventLog, new ResultSink(sampleStore), CollectorPhase.OFF);
        this.sampleStore = sampleStore;
        List<Collector> collectorList = new ArrayList<>();
        // Built ahead of the list because the same instance is also handed to MotionCollector
        // below.
        GyroVariance gyroVariance = new GyroVariance(deviceInfo, clock, collectorListener, persistentState, timeoutScheduler, eventLog, this.resultSink, GyroVariance.forDevice(deviceInfo), policy, scanSource);
        this.gate = gate;
        collectorList.add(new ActiveCollector(deviceInfo, clock, collectorListener, persistentState, timeoutScheduler, eventLog, this.resultSink));
        collectorList.add(gyroVariance);
        collectorList.add(new InOutCollector(deviceInfo, clock, collectorListener, persistentState, timeoutScheduler, eventLog, this.resultSink, scanSource));
        collectorList.add(new BurstCollector(deviceInfo, clock, collectorListener, persistentState, timeoutScheduler, eventLog, this.resultSink, activityScheduler));
        collectorList.add(new MotionCollector(deviceInfo, clock, collectorListener, persistentState, timeoutScheduler, eventLog, this.resultSink, scanSource, gyroVariance, activityScheduler, new Random()));
        collectorList.add(new PassiveCollector(deviceInfo, clock, collectorListener, persistentState, timeoutScheduler, activityScheduler.activityRecorder, eventLog, this.resultSink));
        this.collectors = (Collector[]) collectorList.toArray(new Collector[0]);
        this.current = this.collectors[0];
    }

    @Override
    final void onStop() {
        for (Collector collector : this.collectors) {
            collector.onStop();
        }
        // Children are notified before runStateMachine so that the pass choosing current sees
        // every child's updated state; the other event handlers follow the same order.
        runStateMachine();
    }

    @Override
    public final void onResume() {
        for (Collector collector : this.collectors) {
            collector.onResume();
        }
        runStateMachine();
    }

    @Override
    public final boolean isIdle() {
        // Only the current child's state is consulted, not that of the other children.
        return this.current.isIdle();
    }

    @Override
    public final void runStateMachine() {
        this.current.runStateMachine();
        if (this.current.isIdle()) {
            // Hand over to the first other collector that becomes active; otherwise fall back to the first one.
            int length = this.collectors.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Collector collector = this.collectors[i];
                // The current child already ran above, so it is skipped rather than run twice;
                // once a child turns active the loop stops, so children after it are not run in
                // this pass.
                if (collector != this.current) {
                    collector.runStateMachine();
                    if (!collector.isIdle()) {
                        logCollectorChange(collector);
                        this.current = collector;
                        break;
                    }
                }
                i++;
            }
            // Example: current is index 2 and goes idle; index 0 runs and stays idle, index 1 runs
            // and becomes active, so current becomes index 1. If every child stays idle, current
            // is still index 2 at this point and is reset to index 0.
            if (this.current != this.collectors[0] && this.current.isIdle()) {
                logCollectorChange(this.collectors[0]);
                this.current = this.collectors[0];
            }
        }
    }

    /**
     * Must be called before current is reassigned, because it reads current as the old collector;
     * naming the collector that is already current logs nothing.
     */
    private void logCollectorChange(Collector collector) {
        if (this.current != collector && LogConfig.debugEnabled) {
            Log2.log(this.tag, String.format("Current collector changed from %s to %s", new Object[]{this.current.getClass().getSimpleName(), collector.getClass().getSimpleName()}));
        }
    }

    @Override
    final void onDetection(WifiRttResult wifiRttResult) {
        for (Collector collector : this.collectors) {
            collector.onDetection(wifiRttResult);
        }
        runStateMachine();
    }

    @Override
    final void onActivityRecognized(ActivityRecognitionResult activityRecognitionResult) {
        for (Collector collector : this.collectors) {
            collector.onActivityRecognized(activityRecognitionResult);
        }
        runStateMachine();
    }

    @Override
    public final void onRequestComposed(a_2 protoMessage) {
        // Only the current child receives the composed request, unlike other events, which go to
        // every child.
        this.current.onRequestComposed(protoMessage);
        runStateMachine();
    }

    @Override
    public final void onWifiScan(ScanList scanList) {
        if (this.sampleStore != null) {
            SeenDevicesCache cache = this.sampleStore;
            // A null scan skips the cache update but is still forwarded to every child below.
            if (scanList != null) {
                // All entries of one scan are marked with a single elapsed-realtime timestamp.
                long now = cache.clock.elapsedRealtime();
                for (int i = 0; i < scanList.entries.size(); i++) {
                    cache.markSeen(scanList.get(i).deviceId, now);
                }
            }
        }
        for (Collector collector : this.collectors) {
            collector.onWifiScan(scanList);
        }
        runStateMachine();
    }

    @Override
    public final void onApIds(ApIdCodec apIdCodec) {
        if (this.gate.isEnabled()) {
            for (Collector collector : this.collectors) {
                collector.onApIds(apIdCodec);
            }
            runStateMachine();
        }
    }

    @Override
    public final void onPowerChanged(boolean powered) {
        for (Collector collector : this.collectors) {
            collector.onPowerChanged(powered);
        }
        runStateMachine();
    }

    @Override
    public final void onCellChanged(int first, int second, boolean flag) {
        for (Collector collector : this.collectors) {
            collector.onCellChanged(first, second, flag);
        }
        runStateMachine();
    }

    @Override
    public final void onChargingChanged(boolean charging) {
        for (Collector collector : this.collectors) {
            collector.onChargingChanged(charging);
        }
        runStateMachine();
    }

    @Override
    public final void onMotionChanged(boolean moving) {
        for (Collector collector : this.collectors) {
            collector.onMotionChanged(moving);
        }
        runStateMachine();
    }

    @Override
    public final void onCallback(PlatformEvent2 platformEvent2, Object obj) {
        for (Collector collector : this.collectors) {
            collector.onCallback(platformEvent2, obj);
        }
        runStateMachine();
    }

    @Override
    public final void onActivityChanged(Config config) {
        for (Collector collector : this.collectors) {
            collector.onActivityChanged(config);
        }
        runStateMachine();
    }

    @Override
    public final void onCollectorEvent(AlarmClient alarmClient) {
        for (Collector collector : this.collectors) {
            collector.onCollectorEvent(alarmClient);
        }
        runStateMachine();
    }

    @Override
    public final void onLocation(LocationFix locationFix) {
        for (Collector collector : this.collectors) {
            collector.onLocation(locationFix);
        }
        runStateMachine();
    }

    @Override
    final void disable() {
        for (Collector collector : this.collectors) {
            collector.disable();
        }
        runStateMachine();
    }
}
