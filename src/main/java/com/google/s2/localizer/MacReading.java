package com.google.s2.localizer;

import java.util.Comparator;

/** One wifi reading of a measurement: the access point's mac address and its signal in dBm. */
public final class MacReading {
    /** Orders readings by mac address, as the readings of a measurement are kept. */
    public static final Comparator<MacReading> MAC_COMPARATOR = new Comparator<MacReading>() {
        @Override
        public int compare(MacReading a, MacReading b) {
            // Long.compare, not subtraction, so macs far apart cannot overflow into the wrong
            // sign.
            return Long.compare(a.mac, b.mac);
        }
    };

    public long mac;
    public int dbm;

    /**
     * Both fields stay 0 until set.
     */
    public MacReading() {
    }

    public MacReading(long mac, int dbm) {
        this.mac = mac;
        this.dbm = dbm;
    }
}
