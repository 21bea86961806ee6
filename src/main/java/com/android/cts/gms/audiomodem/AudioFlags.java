package com.android.cts.gms.audiomodem;

import com.android.cts.gms.common.config.ConfigFlag;

/** Configuration flags of the audio modem's recorder. */
public final class AudioFlags {
    private AudioFlags() {
    }

    /** How much audio a flush to the listeners carries. */
    public static final ConfigFlag<Long> recordDurationMs = ConfigFlag.create("gms:audiomodem:record_duration_ms", 500L);

    /** The read buffer, in multiples of the record's minimum buffer. */
    public static final ConfigFlag<Float> gainScale = ConfigFlag.create("gms:audiomodem:buffer_scale", 2.0f);

    /** The diagnostic directory under external storage. */
    public static final ConfigFlag<String> directoryName = ConfigFlag.create("gms:audiomodem:diagnostics_directory", "audiomodem");

    /**
     * Off by default. ConfigProvider's diagnosticsOverride takes its place when it is not null.
     */
    public static final ConfigFlag<Boolean> diagnosticsEnabled = ConfigFlag.create("gms:audiomodem:diagnostics_enabled", false);

    /** A read of exactly this many bytes filled the pipe: samples may have been lost. */
    public static final ConfigFlag<Integer> sampleWarnThreshold = ConfigFlag.create("gms:audiomodem:sample_warn_threshold", 1024);

    /**
     * The default is 44100 Hz, mono per the stereo flag. AudioConfig.load throws if the device
     * cannot record at it.
     */
    public static final ConfigFlag<Integer> sampleRate = ConfigFlag.create("gms:audiomodem:sample_rate", 44100);

    public static final ConfigFlag<Boolean> stereo = ConfigFlag.create("gms:audiomodem:stereo", false);

    /** Bytes the diagnostic directory may hold; the oldest files go first. */
    public static final ConfigFlag<Integer> maxDiagnosticBytes = ConfigFlag.create("gms:audiomodem:max_diagnostic_bytes", 10 * 1024 * 1024);
}
