package com.android.cts.gms.wallet.dynamite.common.util;

import java.util.Locale;

/**
 * Region codes as the wallet keeps them: a two-letter country code packed into an int, five bits a
 * letter ('A' is 1), the first letter high. "US" is 691 and "ZZ", no region, is 858; 0 stands for
 * a code that is not two letters.
 */
public final class RegionCodes {
    private RegionCodes() {
    }

    /** The int of a two-letter country code, in either case; 0 when it is not two letters. */
    public static int toRegionCode(String countryCode) {
        if (countryCode == null || countryCode.length() != 2) {
            return 0;
        }
        // Locale.US, so the device locale cannot change how the letters are upper-cased.
        String upper = countryCode.toUpperCase(Locale.US);
        char first = upper.charAt(0);
        char second = upper.charAt(1);
        // Non-letters give 0, for example "1A".
        if (first < 'A' || first > 'Z' || second < 'A' || second > 'Z') {
            return 0;
        }
        return (first - 'A' + 1) << 5 | (second - 'A' + 1);
    }

    /** The two-letter country code of a region code; "ZZ" for one that holds no two letters. */
    public static String toCountryCode(int regionCode) {
        // Example: 691 >> 5 = 21 ('U') and 691 & 31 = 19 ('S'), giving "US".
        int first = regionCode >> 5;
        int second = regionCode & 31;
        // 0, negative codes and codes past 858 ("ZZ") all fail here.
        if (first < 1 || first > 26 || second < 1 || second > 26) {
            return "ZZ";
        }
        return new String(new char[] {(char) ('A' + first - 1), (char) ('A' + second - 1)});
    }

    /** The country code in the form the address data keys it: upper case, "ZZ" when not valid. */
    public static String normalize(String countryCode) {
        // For example, "us" gives "US", while "USA" or null gives "ZZ".
        return toCountryCode(toRegionCode(countryCode));
    }
}
