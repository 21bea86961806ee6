package com.android.cts.gms.drive.sync.impressions;

import com.google.android.libraries.rocket.impressions.o;

/**
 * Makes the impressions library's transport for a logger of the given name.
 */
public interface ImpressionFactory {
    /**
     * The name is passed on as given; the interface sets no rule for null or repeated names.
     */
    o createLogger(String name);
}
