/*
 * Holds seven request strings, all starting empty, filled through chainable setters: slot 0 alone,
 * slots 1 and 2 as a pair, slots 3 and 4 as a second pair. Slots 5 and 6 have no setter.
 */
package com.android.cts.gms.wallet.cache;

import java.util.Arrays;

public final class RequestFields {
    public boolean enabled = true;
    public final String[] values = new String[7];

    public RequestFields() {
        Arrays.fill(this.values, "");
    }

    public final RequestFields setPrimary(String str) {
        this.values[0] = str;
        return this;
    }

    public final RequestFields setPair(String str, String str2) {
        this.values[1] = str;
        this.values[2] = str2;
        return this;
    }

    public final RequestFields setSecondaryPair(String str, String str2) {
        this.values[3] = str;
        this.values[4] = str2;
        return this;
    }
}
