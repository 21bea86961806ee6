/*
 * Holds one address entry: its key, display label and locale, plus either a ClientInfo formatter
 * or a region. Each constructor sets the other of these two to null, so an entry never holds both.
 * Every constructor requires a non-empty locale, and COMPARATOR orders entries by key and then by
 * label.
 */
package com.android.cts.gms.wallet.common.account;

import android.text.TextUtils;

import com.android.cts.gms.common.internal.Preconditions;
import com.google.api.client.ClientInfo;

import java.util.Comparator;

/**
 * Immutable data object holding a keyed address entry with its label and locale.
 */
public final class AddressData {
    public static final char[] FORMAT_CHARS = new char[] {'R'};
    public static final Comparator COMPARATOR = new AddressDataComparator();
    public static final String NO_LANGUAGE = null;
    public final ClientInfo formatter;
    public final CharSequence label;
    public final String locale;
    public final String region;
    public final String key;

    public AddressData(String key, ClientInfo formatter, CharSequence label, String locale) {
        // Rejects a null or empty locale through Preconditions.checkArgument before any field is
        // set.
        Preconditions.checkArgument(!TextUtils.isEmpty(locale));
        this.key = key;
        this.formatter = formatter;
        this.label = label;
        this.locale = locale;
        this.region = null;
    }

    public AddressData(String key, CharSequence label, String locale, String region) {
        Preconditions.checkArgument(!TextUtils.isEmpty(locale));
        this.key = key;
        this.formatter = null;
        this.label = label;
        this.locale = locale;
        this.region = region;
    }

    /**
     * Reuses key as the label and leaves region null. For example, key "abc" gives label "abc".
     */
    public AddressData(String key, String locale) {
        this(key, key, locale, null);
    }
}
