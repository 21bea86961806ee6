package com.android.cts.gms.lockbox.location;

/**
 * Interface used by components to obtain a 2-letter country code.
 */
public interface CountryCodeSource {
    /**
     * Returns a 2-letter country code, or null when none can be determined.
     */
    String getCountryCode2();
}
