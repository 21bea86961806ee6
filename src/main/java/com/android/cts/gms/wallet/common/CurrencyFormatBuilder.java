/*
 * Holds formatting options with defaults (grouping on, currency style on, mode 0, and the default
 * locale at construction time) and packs them into a CurrencyFormatKey for a new
 * CurrencyFormatter.
 */
package com.android.cts.gms.wallet.common;

import java.util.Locale;

public final class CurrencyFormatBuilder {
    private boolean groupingUsed = true;
    private boolean currencyStyle = true;
    private Locale locale = Locale.getDefault();
    private int mode = 0;

    CurrencyFormatBuilder(byte b) {
        this();
    }

    private CurrencyFormatBuilder() {
    }

    public final CurrencyFormatter build() {
        return new CurrencyFormatter(new CurrencyFormatKey(this.groupingUsed, this.currencyStyle, this.mode, this.locale), (byte) 0);
    }
}
