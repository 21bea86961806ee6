/*
 * Immutable generic pair with value-based equality and hashing, so pairs built from equal elements
 * compare equal and hash alike.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import com.android.cts.gms.common.internal.ObjectUtils;

import java.util.Arrays;
import java.util.Locale;

public final class FeedPair<T> {
    public final T first;
    public final T second;

    public FeedPair(T t0, T t1) {
        this.first = t0;
        this.second = t1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FeedPair) {
            FeedPair feedPair = (FeedPair) obj;
            if (ObjectUtils.equal(this.first, feedPair.first) && ObjectUtils.equal(this.second, feedPair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode treats a null element as zero, so pairs holding null still hash
        // consistently.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final String toString() {
        // The printed label reads PerFeed rather than the class name.
        return String.format(Locale.US, "PerFeed[%s, %s]", new Object[]{this.first, this.second});
    }
}
