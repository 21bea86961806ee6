package com.android.cts.gms.udc.util;

import android.text.TextUtils;

import com.android.cts.gms.analytics.AnalyticsTracker;
import com.android.cts.gms.analytics.TimingHitBuilder;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.udc.flags.UdcFeatures;

/**
 * Measures one API call at a time and reports its duration as a sampled timing hit.
 */
public final class ApiCallTimer {
    /**
     * Api category as it shall appear in analytics event.
     */
    private final String baseLabel;
    /**
     * Stores tracker reference, associated with the owning activity.
     */
    private final AnalyticsTracker tracker;
    /**
     * Clock for obtaining timestamps.
     */
    private final Clock clock;

    /**
     * Flag indicating whether some measurement is in progress, allowing to detect and
     * prevent restart attempts.
     */
    private boolean started;
    /**
     * Reference timestamp, initialized at start and used on stop to calculate elapsed time.
     */
    private long startTimeMillis;
    /**
     * Api action appended to the base label, if any.
     */
    private String label;

    public ApiCallTimer(final AnalyticsTracker tracker, final Clock clock, final String capability) {
        this.tracker = Preconditions.checkNotNull(tracker);
        this.clock = Preconditions.checkNotNull(clock);
        this.baseLabel = Preconditions.checkNotNull(capability);
    }

    /**
     * Starts trackable event measurement. If there is another measurement in progress, it'll throw
     * {@link TrackerStateException}
     *
     * @param action api action that is to be tracked
     */
    public synchronized void start(final String action) throws TrackerStateException {

        // Only one measurement may run; a second start without stop throws.
        if (started) {
            throw new TrackerStateException("Tracker already started");
        }
        started = true;
        startTimeMillis = clock.currentTimeMillis();
        label = action;
    }

    /**
     * Stops measurement and records timestamp. This method also resets this tracker for the next
     * measurement.
     *
     * @param status api response status
     */
    public synchronized void stop(final String status) throws TrackerStateException {

        if (!started) {
            throw new TrackerStateException("Measurement hasn't been started yet");
        }
        // Cleared before reporting, so the timer can be restarted even if sending fails.
        started = false;

        // Calculate event duration, it shall be reported
        final long duration = clock.currentTimeMillis() - startTimeMillis;

        // Build api category identifier
        final String capability = label == null
                ? baseLabel : String.format("%s.%s", baseLabel, label);

        // Record the timing for a sampled fraction of calls
        final AnalyticsTracker tracker = this.tracker;
        final Long value = duration;
        // The flag is the fraction sent, e.g. 0.25 reports about one call in four; 1.0 or more
        // sends every call.
        if ((float) Math.random() < UdcFeatures.apiCallSampleRate.getValue()) {
            final TimingHitBuilder builder = new TimingHitBuilder()
                    .setCategory("ApiCalls").setVariable(capability).setValue(value.longValue());
            if (!TextUtils.isEmpty(status)) {
                builder.setLabel(status);
            }
            tracker.send(builder.build());
        }
    }

}
