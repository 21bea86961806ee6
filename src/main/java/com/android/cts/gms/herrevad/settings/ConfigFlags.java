package com.android.cts.gms.herrevad.settings;

import com.android.cts.gms.common.config.Flag;
import com.android.cts.gms.common.config.FlagFactory;

/** Herrevad's own state, kept in the "herrevad" preferences. */
public final class ConfigFlags {
    /**
     * Every flag is stored under the "herrevad" preferences with its key. Renaming a key loses its
     * stored value.
     */
    private static final FlagFactory factory = new FlagFactory("herrevad");

    /** Day of the year that dailyCount counts uploads for. */
    public static final Flag<Integer> dayOfYear = factory.createFlag("day_of_year", 0);
    /** Uploads made on dayOfYear. */
    public static final Flag<Integer> dailyCount = factory.createFlag("daily_count", 0);
    /** The id that reports carry until it is rotated. */
    public static final Flag<Integer> currentIdFlag = factory.createFlag("herrevad_id", 0);
    /** When the id was last rotated, in seconds. */
    public static final Flag<Long> lastRotationFlag = factory.createFlag("herrevad_id_last_rotation", 0L);
    /** Whether reports mark one configured wifi network as nomap. */
    public static final Flag<Boolean> nomapEnabled = factory.createFlag("nomap_enabled", false);
    /** The hashed ssid and bssid of that network. */
    public static final Flag<String> nomapHashedSsidBssid = factory.createFlag("nomap_hashed_ssid_bssid", "");
    /** Whether its nomap notice may be dismissed. */
    public static final Flag<Boolean> nomapDismissible = factory.createFlag("nomap_dismissible", false);

    private ConfigFlags() {
    }
}
