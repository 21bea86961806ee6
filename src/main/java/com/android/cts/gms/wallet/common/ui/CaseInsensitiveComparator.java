package com.android.cts.gms.wallet.common.ui;

import java.util.Comparator;

/** Orders items by their shown text, ignoring case. */
final class CaseInsensitiveComparator implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        // String.valueOf turns a null item into "null" instead of throwing.
        return String.valueOf(first).compareToIgnoreCase(String.valueOf(second));
    }
}
