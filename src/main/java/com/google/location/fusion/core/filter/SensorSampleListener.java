package com.google.location.fusion.core.filter;

/**
 * Told of each step sensor sample, at its time on the elapsed realtime clock in nanoseconds.
 */
public interface SensorSampleListener {
    void onSensorSample(long nanos);
}
