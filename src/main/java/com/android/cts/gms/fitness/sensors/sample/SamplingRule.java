package com.android.cts.gms.fitness.sensors.sample;

/** How a data type's readings are sampled: samples kept, batch size and the longest period (micros). */
public final class SamplingRule {
    public final int samples;
    public final int batch;
    public final long maxPeriodMicros;

    /**
     * Any values are accepted, zero and negatives included.
     */
    public SamplingRule(int samples, int batch, long maxPeriodMicros) {
        this.samples = samples;
        this.batch = batch;
        this.maxPeriodMicros = maxPeriodMicros;
    }
}
