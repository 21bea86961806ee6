/*
 * A state that stops GPS, runs the network provider, and keeps a NO_LOCATIONS alarm whose deadline
 * follows the shortest request interval. The alarm is rescheduled on each request or non-empty
 * list update. A location, a request with priority 100, an activity value of 2, or inactivity
 * leads to enterHalState(). That method goes to listState if any HAL session runs, and to
 * mainState otherwise. An empty subscriber list or the alarm firing, through onReset, returns to
 * mainState directly. exit() cancels the alarm and records lastNoLocationTime.
 */
package com.google.android.location.fused;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.google.android.location.util.AlarmScheduler;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Runs the network provider only, until a location, a high-accuracy request or
 * an activity arrives, or no location is delivered in time.
 */
final class TimeoutState extends LocationState {
    TimeoutState(FusedLocationProvider provider) {
        super(provider);
    }

    @Override
    public void enter() {
        provider.gpsProvider.stop();
        provider.networkProvider.start();
        scheduleNoLocationsTimeout();
    }

    @Override
    public void exit() {
        provider.alarmScheduler.cancel("com.google.android.location.fused.NO_LOCATIONS");
        // Leaving by any path records the time through clock.b() in the provider's shared field.
        provider.lastNoLocationTime = provider.clock.b();
    }

    @Override
    public void onRequests(Collection requests) {
        boolean addedHighPowerRequest = false;
        for (LocationRequestInternal request : (Collection<LocationRequestInternal>) requests) {
            // Priority 100 is the value FusedReceiver files as high accuracy; one such request is
            // enough to leave.
            if (request.c.b == 100) {
                addedHighPowerRequest = true;
                break;
            }
        }
        if (addedHighPowerRequest) {
            enterHalState();
        } else {
            scheduleNoLocationsTimeout();
        }
    }

    @Override
    public void onActivity(ActivityRecognitionResult result) {
        // Only an activity value of 2 leaves this state; every other value is ignored.
        switch (result.a().a()) {
            case 2:
                enterHalState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onList(List subscribers) {
        if (subscribers.isEmpty()) {
            provider.setState(provider.mainState);
        } else {
            scheduleNoLocationsTimeout();
        }
    }

    @Override
    public void onLocation() {
        enterHalState();
    }

    @Override
    public void onActiveChanged(boolean newState) {
        if (!newState) {
            enterHalState();
        }
    }

    private void enterHalState() {
        HalLocationProvider halProvider = provider.networkProvider;
        boolean primaryRunning = halProvider.primarySession.isRunning();
        boolean secondaryRunning = halProvider.secondarySession.isRunning();
        boolean auxiliaryRunning = halProvider.auxiliarySession.isRunning();
        boolean halActive = primaryRunning || secondaryRunning || auxiliaryRunning;
        // With any of the three sessions running, a HAL delivery-timeout alarm is set on the HAL
        // provider's own scheduler and handler, DELIVERY_TIMEOUT_MS after its clock.b() value.
        if (halActive) {
            // Expect a delivery from the hardware provider within the timeout
            AlarmScheduler scheduler = halProvider.alarmScheduler;
            long deadline = halProvider.clock.b() + HalLocationProvider.DELIVERY_TIMEOUT_MS;
            Collections.emptyList();
            scheduler.scheduleExact(2, deadline,
                    "com.google.android.location.fused.HAL_DELIVERY_TIMEOUT", halProvider,
                    halProvider.handler);
        }
        if (halActive) {
            // listState moves on to mainState at the next subscriber-list update.
            provider.setState(provider.listState);
        } else {
            provider.setState(provider.mainState);
        }
    }

    private void scheduleNoLocationsTimeout() {
        // If no location requests, there is no need to set an alarm since we can't
        // get any locations back.
        if (provider.minRequestInterval != Long.MAX_VALUE) {
            Collections.emptyList();
            // Example: clock.b() at 1000 and minRequestInterval at 5000 give a deadline of 1000 +
            // 5000 + 10000 = 16000; the provider's onAlarm then calls onReset.
            provider.alarmScheduler.scheduleExact(
                    2,
                    provider.clock.b() + provider.minRequestInterval
                            + FusedLocationProvider.NO_LOCATIONS_SLACK_MS,
                    "com.google.android.location.fused.NO_LOCATIONS", provider,
                    provider.stateHandler);
        } else {
            provider.alarmScheduler.cancel("com.google.android.location.fused.NO_LOCATIONS");
        }
    }

    @Override
    public void onReset() {
        provider.setState(provider.mainState);
    }
}
