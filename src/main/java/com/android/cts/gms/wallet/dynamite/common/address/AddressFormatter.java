package com.android.cts.gms.wallet.dynamite.common.address;

import android.text.TextUtils;

import com.google.api.client.ClientInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a postal address as text, field by field under the address form's keys: 'N' recipient,
 * 'O' organization, '1' first address line, '2' the further lines, 'C' city, 'S' state, 'Z'
 * postal code, 'X' sorting code, 'R' country code.
 */
public final class AddressFormatter {
    /** The keys of a whole address, in the order they are written. */
    private static final char[] ADDRESS_KEYS = {'N', 'O', '1', '2', 'C', 'S', 'Z', 'X'};

    private AddressFormatter() {
    }

    /** The address on one line, its parts separated by commas. */
    public static String format(ClientInfo address) {
        return format(address, ", ");
    }

    public static String format(ClientInfo address, String separator) {
        // With no key filter, the keys of ADDRESS_KEYS are used, so the country code ('R') is
        // never written.
        return format(address, separator, null, null);
    }

    /**
     * The address's non-empty parts joined by the separator: those of the given keys (every part
     * when null), less those of the left-out keys.
     */
    public static String format(ClientInfo address, String separator, char[] keys,
            char[] leftOutKeys) {
        if (address == null) {
            // A null address gives an empty string, not null.
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (char key : keys != null ? keys : ADDRESS_KEYS) {
            // A left-out key wins over a listed one.
            if (leftOutKeys != null && new String(leftOutKeys).indexOf(key) >= 0) {
                continue;
            }
            String part = formatField(address, key);
            // Empty and null parts are dropped, so separators never double up. A city and postal
            // code alone give "Paris, 75001".
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(separator, parts);
    }

    /** The address's value under one key; null for a key the address form does not have. */
    public static String formatField(ClientInfo address, char key) {
        String[] lines = address.featureFlags;
        switch (key) {
            case 'N':
                return address.serialNumber;
            case 'O':
                return address.hardwareId;
            case '1':
                // An address with no lines gives "" for the first line.
                return lines.length > 0 ? lines[0] : "";
            case '2':
                // The further lines, less the empty ones (a form may hand in all of its lines).
                List<String> further = new ArrayList<>();
                for (int i = 1; i < lines.length; i++) {
                    if (!TextUtils.isEmpty(lines[i])) {
                        further.add(lines[i]);
                    }
                }
                // Joined with ", " whatever separator format() was given, so with "\n" the further
                // lines still share one line.
                return TextUtils.join(", ", further);
            case 'C':
                return address.carrier;
            case 'S':
                return address.locale;
            case 'Z':
                return address.region;
            case 'X':
                return address.country;
            case 'R':
                return address.appId;
            default:
                // format() skips an unknown key as an empty part.
                return null;
        }
    }
}
