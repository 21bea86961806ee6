/*
 * Turns the text parts of a JWT type into enum constants. Each parser upper-cases its input with
 * Locale.ROOT and maps any name matching no constant to its enum's UNKNOWN or INVALID fallback
 * instead of throwing.
 */
package com.android.cts.gms.wallet.common;

import java.util.Locale;

public final class EnumParsers {
    static PaymentCategory parseCategory(String str) {
        try {
            // Locale.ROOT keeps the mapping independent of the device language, so "item" always
            // becomes ITEM.
            return PaymentCategory.valueOf(str.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return PaymentCategory.UNKNOWN;
        }
    }

    static RequestKind parseKind(String str) {
        try {
            return RequestKind.valueOf(str.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return RequestKind.UNKNOWN;
        }
    }

    static ApiVersion parseVersion(String str) {
        try {
            return ApiVersion.valueOf(str.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return ApiVersion.INVALID;
        }
    }
}
