package com.google.s2.localizer;

import java.util.Arrays;

/**
 * The measurement that CellLikelihood scores: wifi readings sorted by mac address, and a search
 * key that the scoring fills in to look a mac up among them.
 */
public final class Metadata {

    /** The readings, sorted by mac; the first size entries are used. */
    public static final class Readings {
        public final MacReading[] entries;
        public final int size;

        Readings(MacReading[] entries, int size) {
            this.entries = entries;
            this.size = size;
        }
    }

    public final Readings readings;
    public final MacReading searchKey = new MacReading();

    public Metadata(MacReading[] readings) {
        MacReading[] sorted = readings.clone();
        Arrays.sort(sorted, MacReading.MAC_COMPARATOR);
        this.readings = new Readings(sorted, sorted.length);
    }

    public double getDbm(int index) {
        return readings.entries[index].dbm;
    }
}
