/*
 * Expiry built from raw reply bytes and read as a number of seconds.
 */
package com.android.cts.gms.config.remote;

import com.android.cts.gms.config.ConfigExpiry;

final class ParsedExpiry implements ConfigExpiry {

    private final boolean hasData;
    private final byte[] data;

    public ParsedExpiry(byte[] data, boolean hasData) {
        this.data = data;
        this.hasData = hasData;
    }

    @Override
    public final long getExpirySeconds() {
        // The default is 43200 seconds (twelve hours), kept when bytes are absent or cannot be
        // parsed.
        long parsed = 12 * 60 * 60;

        if (this.hasData && this.data != null) {
            try {
                // Bytes spelling "3600" give 3600; text like "1h" throws NumberFormatException,
                // which is caught so the default stands.
                parsed = Long.parseLong(new String(this.data, ConfigApi.CHARSET));
            } catch (NumberFormatException ex) {
            }
        }

        return parsed;
    }
}
