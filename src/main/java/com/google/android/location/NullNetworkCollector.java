/*
 * Collector that never does any work: it hands the base class a ResultSink built over the
 * seen-devices cache, starts in the OFF phase and has an empty state machine.
 */
package com.google.android.location;

import com.google.android.location.cache.PersistentState;
import com.google.android.location.cache.SeenDevicesCache;
import com.google.android.location.api.Clock;
import com.google.android.location.api.CollectorListener;
import com.google.android.location.timing.TimeoutScheduler;
import com.google.android.location.os.DeviceInfo;

public final class NullNetworkCollector extends Collector {
    public NullNetworkCollector(DeviceInfo deviceInfo, Clock clock,
            CollectorListener serviceCore, PersistentState persistentState,
            TimeoutScheduler timerService, SeenDevicesCache seenDevicesCache, EventLog2 eventLog) {
        super("NullNetworkCollector", deviceInfo, clock, serviceCore,
                persistentState, timerService, eventLog, new ResultSink(seenDevicesCache),
                CollectorPhase.OFF);
    }

    /**
     * Performs no transitions, so this method never moves the collector out of the OFF phase set
     * in the constructor.
     */
    @Override
    public final void runStateMachine() {}
}
