/*
 * Formats BigDecimal amounts for a currency code passed on each call, using options fixed when the
 * builder built the formatter. Each format call combines those options with the code into a full
 * key and looks it up in a static cache shared by every instance. On a miss it creates a JDK
 * NumberFormat for the locale, configures grouping, currency, fraction digits, symbol and the
 * negative pattern, and stores it for later calls.
 */
package com.android.cts.gms.wallet.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public final class CurrencyFormatter {
    /**
     * Keyed by the full CurrencyFormatKey including the currency code; the shown code only adds
     * entries.
     */
    private static final HashMap formatCache = new HashMap();
    private final CurrencyFormatKey options;

    CurrencyFormatter(CurrencyFormatKey currencyFormatKey, byte b) {
        this(currencyFormatKey);
    }

    public static CurrencyFormatBuilder newBuilder() {
        return new CurrencyFormatBuilder((byte) 0);
    }

    private CurrencyFormatter(CurrencyFormatKey currencyFormatKey) {
        this.options = currencyFormatKey;
    }

    public final String format(BigDecimal bigDecimal, String str) {
        CurrencyFormatKey currencyFormatKey = this.options;
        // The per-call key differs from this.options only by the currency code, so each code gets
        // its own cached format.
        CurrencyFormatKey currencyFormatKey2 = new CurrencyFormatKey(currencyFormatKey.groupingUsed, currencyFormatKey.currencyStyle, currencyFormatKey.mode, currencyFormatKey.locale, str);
        NumberFormat numberFormat = (NumberFormat) formatCache.get(currencyFormatKey2);
        if (numberFormat == null) {
            // Currency.getInstance throws IllegalArgumentException for an unknown code; the
            // exception reaches the caller and nothing is cached.
            Currency instance = Currency.getInstance(str);
            Locale locale = this.options.locale;
            if (this.options.currencyStyle) {
                numberFormat = NumberFormat.getCurrencyInstance(locale);
            } else {
                numberFormat = NumberFormat.getNumberInstance(locale);
            }
            numberFormat.setGroupingUsed(this.options.groupingUsed);
            numberFormat.setCurrency(instance);
            int defaultFractionDigits = instance.getDefaultFractionDigits();
            // Currencies without a fixed digit count report -1 and keep the locale's defaults. For
            // a code reporting 2, both limits become 2, so 3.5 prints as 3.50.
            if (defaultFractionDigits != -1) {
                numberFormat.setMaximumFractionDigits(defaultFractionDigits);
                numberFormat.setMinimumFractionDigits(defaultFractionDigits);
            }
            if (numberFormat instanceof DecimalFormat) {
                DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
                if (this.options.currencyStyle) {
                    DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
                    // The symbol is looked up for the formatter's locale and replaces whatever
                    // symbol the locale's symbols carried.
                    decimalFormatSymbols.setCurrencySymbol(instance.getSymbol(locale));
                    decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
                }
                // English locales get a leading minus sign for negative amounts
                if (locale.getLanguage().equalsIgnoreCase("en")) {
                    // Only the positive subpattern is kept, and the negative one becomes that
                    // pattern with a '-' prefix. For example, ¤#,##0.00;(¤#,##0.00) becomes
                    // ¤#,##0.00;-¤#,##0.00.
                    String str2 = decimalFormat.toPattern().split(";", 2)[0];
                    decimalFormat.applyPattern(str2 + ";-" + str2);
                }
            }
            // The format is stored only after it is fully configured, so cache hits reuse the
            // finished instance.
            formatCache.put(currencyFormatKey2, numberFormat);
        }
        return numberFormat.format(bigDecimal);
    }
}
