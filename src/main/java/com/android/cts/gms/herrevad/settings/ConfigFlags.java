package com.android.cts.gms.herrevad.settings;

import com.android.cts.gms.common.config.Flag;
import com.android.cts.gms.common.config.FlagFactory;

/** Herrevad's own state, kept in the "herrevad" preferences. */
public final class ConfigFlags {
    private static final FlagFactory factory = new FlagFactory("herrevad");

    /** Day of the year that dailyCount counts uploads for. */
    public static final Flag<Integer> dayOfYear = factory.createFlag("day_of_year", 0);
    /** Uploads made on dayOfYear. */
    public static final Flag<Integer> dailyCount = factory.createFlag("daily_count", 0);
    /** The id that reports carry until it is rotated. */
    public static final Flag<Integer> currentIdFlag = factory.createFlag("herrevad_id", 0);
    /** When the id was last rotated, in seconds. */
    public static final Flag<Long> lastRotationFlag = factory.createFlag("herrevad_id_last_rotation", 0L);

    private ConfigFlags() {
    }
}
