/*
 * Pairs a country code with a compiled regular expression that TelephonyCountryProvider matches
 * network operator strings against.
 */
package com.android.cts.gms.lockbox.location;

import java.util.regex.Pattern;

public final class CountryPattern {
    final String countryCode;
    final Pattern pattern;

    CountryPattern(String countryCode, Pattern pattern) {
        this.countryCode = countryCode;
        this.pattern = pattern;
    }
}
