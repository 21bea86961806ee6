/*
 * Maps the current network operator code to a country by matching it against (country, regular
 * expression) pairs read from the countryCodeMccMncList flag. The flag is re-read and its patterns
 * recompiled on every call. The first pair in flag order whose pattern matches the whole operator
 * string wins, and null comes back when the operator is missing, too short or unmatched.
 */
package com.android.cts.gms.lockbox.location;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.android.cts.gms.lockbox.flags.CountryCodeFlags;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class TelephonyCountryProvider implements CountryCodeSource {
    private final TelephonyManager telephonyManager;

    /**
     * Create the telephony country-code provider with the given context.
     */
    public TelephonyCountryProvider(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public final String getCountryCode2() {
        String networkOperator = telephonyManager.getNetworkOperator();
        // The operator string is the three-digit MCC followed by the MNC, so fewer than four
        // characters means no usable operator.
        if (networkOperator == null || networkOperator.length() < 4) {
            return null;
        }

        // parse flag, split by empty space
        String[] rawCountriesMccMnc =
                ((String) CountryCodeFlags.countryCodeMccMncList.get()).split("\\s+");

        List<CountryPattern> countriesMccMnc = new ArrayList<>();

        // Iterate through the list and parse by pairs of (country, filter)
        // Compile filter into regular expression and add to the list
        String country = null;
        for (int i = 0; i < rawCountriesMccMnc.length; i++) {
            // Splitting a value with leading whitespace yields an empty first token, which is
            // skipped so it is not taken as a country.
            if (rawCountriesMccMnc[i].isEmpty()) {
                continue;
            }
            if (country == null) {
                country = rawCountriesMccMnc[i];
            } else {
                countriesMccMnc.add(
                        new CountryPattern(country, Pattern.compile(rawCountriesMccMnc[i])));
                // Resetting makes the next token a country again; a trailing country with no
                // pattern is dropped.
                country = null;
            }
        }
        CountryPattern[] array =
                countriesMccMnc.toArray(new CountryPattern[countriesMccMnc.size()]);
        for (CountryPattern cp : array) {
            // matches() requires the whole operator to match: for "310260", "310\d*" matches but
            // "310" does not.
            if (cp.pattern.matcher(networkOperator).matches()) {
                return cp.countryCode;
            }
        }
        return null;
    }
}
