/*
 * Holds one query filter: an int type, a time filter passed through Preconditions.checkNotNull,
 * and a key filter that may be null. QueryRequestBuilder creates entries with a null key filter
 * from addFilter, and with type 4 plus a key filter from addKeyFilter.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.internal.KeyFilterImpl;
import com.android.cts.gms.contextmanager.internal.TimeFilterImpl;

public final class FilterEntry {
    public final int type;
    public final TimeFilterImpl timeFilter;
    public final KeyFilterImpl keyFilter;

    /**
     * The byte argument is ignored; it only separates this package-private constructor from the
     * private one.
     */
    FilterEntry(int type, TimeFilterImpl timeFilter, KeyFilterImpl keyFilter, byte ignored) {
        this(type, timeFilter, keyFilter);
    }

    private FilterEntry(int type, TimeFilterImpl timeFilter, KeyFilterImpl keyFilter) {
        this.type = type;
        this.timeFilter = Preconditions.checkNotNull(timeFilter);
        this.keyFilter = keyFilter;
    }
}
