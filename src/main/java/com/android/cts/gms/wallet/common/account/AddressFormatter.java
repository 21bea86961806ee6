package com.android.cts.gms.wallet.common.account;

import com.google.api.client.ClientInfo;

import java.util.List;

/**
 * Interface for formatting addresses.
 */
public interface AddressFormatter {
    String getCountryCode();

    /**
     * Looks up a {@link ClientInfo} with the given region code and locale.
     */
    ClientInfo lookupFormatter(String region, String locale);

    /**
     * Splits csq at splitAt, breaking after any character in breakAfter so that lines stay within
     * maxLineLength.
     */
    List splitAddress(CharSequence csq, char splitAt, char[] breakAfter, int maxLineLength,
            String tmp);
}
