package com.android.cts.gms.lockbox.location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StringLists {
    /**
     * Parses string into sorted set of strings. The string itself is split around matches of the
     * given regular expression ","
     *
     * @param listAsString string representation of a list of strings
     * @return sorted array of strings representing elements of the list
     */
    public static String[] parseList(String listAsString) {
        final List<String> countriesAllowed = new ArrayList<>();

        // Remove all empty spaces and split by ","
        final String[] dirty = listAsString.replaceAll("\\s+", "").split(",");

        for (final String countryCode : dirty) {
            // Empty entries from doubled or trailing commas are dropped.
            if (countryCode.equals("")) {
                continue;
            }
            // case insensitive comparison
            countriesAllowed.add(countryCode.toLowerCase());
        }

        String[] result = new String[countriesAllowed.size()];
        countriesAllowed.toArray(result);

        // sort the array for further efficient searching
        Arrays.sort(result);

        return result;
    }
}
