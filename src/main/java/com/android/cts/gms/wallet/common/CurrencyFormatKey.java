/*
 * Value object for currency formatting options, used as the key of the formatter's NumberFormat
 * cache. equals and hashCode both cover all five fields, so two keys built from the same options
 * and currency code find the same cache entry.
 */
package com.android.cts.gms.wallet.common;

import com.android.cts.gms.common.internal.ObjectUtils;

import java.util.Locale;

final class CurrencyFormatKey {
    final boolean currencyStyle;
    private final String currencyCode;
    final boolean groupingUsed;
    final Locale locale;
    final int mode;

    /**
     * Key without a currency code; the builder creates this form, and CurrencyFormatter adds the
     * code on each format call.
     */
    CurrencyFormatKey(boolean z, boolean z2, int i, Locale locale) {
        this(z, z2, i, locale, null);
    }

    CurrencyFormatKey(boolean z, boolean z2, int i, Locale locale, String str) {
        this.groupingUsed = z;
        this.currencyStyle = z2;
        this.mode = i;
        this.locale = locale;
        this.currencyCode = str;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Fields are combined with the usual multiply-by-31 scheme, with booleans as 1231 or 1237
        // like Boolean.hashCode. A null code or locale counts as 0, so with no code the first term
        // is (0 + 31) * 31 = 961.
        int hashCode = ((this.currencyCode == null ? 0 : this.currencyCode.hashCode()) + 31) * 31;
        int hashCode2 = this.groupingUsed ? 1231 : 1237;
        hashCode = (hashCode2 + hashCode) * 31;
        if (this.locale != null) {
            i = this.locale.hashCode();
        }
        return ((((i + hashCode) * 31) + (this.currencyStyle ? 1231 : 1237)) * 31) + this.mode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj == null) {
                z = false;
            } else if (getClass() != obj.getClass()) {
                return false;
            } else {
                CurrencyFormatKey currencyFormatKey = (CurrencyFormatKey) obj;
                // Primitive fields are compared first; code and locale go through
                // ObjectUtils.equal.
                if (this.groupingUsed == currencyFormatKey.groupingUsed && this.currencyStyle == currencyFormatKey.currencyStyle && this.mode == currencyFormatKey.mode && ObjectUtils.equal(this.currencyCode, currencyFormatKey.currencyCode) && ObjectUtils.equal(this.locale, currencyFormatKey.locale)) {
                    return true;
                }
                return false;
            }
        }
        return z;
    }
}
