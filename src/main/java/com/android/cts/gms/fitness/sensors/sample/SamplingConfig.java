package com.android.cts.gms.fitness.sensors.sample;

/** How a slot's readings are sampled: the samples kept, the batch size and the period (micros). */
public final class SamplingConfig {
    public final int samples;
    public final int batch;
    /**
     * In microseconds, the unit the platform's sensor sampling periods use.
     */
    public final long periodMicros;

    public SamplingConfig(int samples, int batch, long periodMicros) {
        this.samples = samples;
        this.batch = batch;
        this.periodMicros = periodMicros;
    }
}
