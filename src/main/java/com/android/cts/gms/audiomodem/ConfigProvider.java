package com.android.cts.gms.audiomodem;

/** The audio modem's settings overrides, one set per process; an override that is null leaves its flag in force. */
public final class ConfigProvider {
    /**
     * Created with the class, so get() never returns null and needs no locking.
     */
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    private final Overrides overrides = new Overrides();

    public static ConfigProvider get() {
        return INSTANCE;
    }

    public Overrides overrides() {
        return overrides;
    }

    /** Values set in place of the flags (by a debugging caller). */
    public static final class Overrides {
        /**
         * Volatile, so a value set on one thread is seen by others without locking.
         */
        public volatile String directoryOverride;
        public volatile Boolean diagnosticsOverride;
    }
}
