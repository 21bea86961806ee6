/*
 * Collects filter entries one call at a time and turns them into a MessageFilter when build() is
 * called. Every addFilter overload funnels into the four-argument form, which checks the time to
 * live and the senders before it appends an entry. Calls chain because each returns this builder.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class MessageFilterBuilder {
    /**
     * Entries in the order they were added, handed to MessageFilter by build().
     */
    private final List filters = new ArrayList();

    @Deprecated
    public final MessageFilterBuilder addFilter(String publisherPkg, String messageType, long timeToLiveMillis) {
        return addFilter(publisherPkg, messageType, timeToLiveMillis, People.DEFAULT);
    }

    public final MessageFilterBuilder addFilter(String messageType, long timeToLiveMillis) {
        return addFilter(null, messageType, timeToLiveMillis, People.DEFAULT);
    }

    public final MessageFilterBuilder addFilter(String publisherPkg, String messageType, long timeToLiveMillis, People senders) {
        boolean z;
        // -1 is accepted on its own. Any other value must lie strictly between 0 and 31536000000,
        // so 0 and 31536000000 itself are refused while 1 and 5000 pass.
        if (timeToLiveMillis == -1) {
            z = true;
        } else if (timeToLiveMillis <= 0 || timeToLiveMillis >= 31536000000L) {
            z = false;
        } else {
            z = true;
        }
        Preconditions.checkArgument(z, "timeToLiveMillis value " + timeToLiveMillis + " not between 1 and 31536000000" + " or INFINITE_TIME_TO_LIVE_MILLIS");
        Preconditions.checkNotNull(senders, "senders cannot be null.");
        // The two-argument overload reaches here with a null publisherPkg, and that null is stored
        // unchanged in the entry.
        this.filters.add(new MessageFilter.FilterPrimitive(publisherPkg, messageType, null, timeToLiveMillis, senders, (byte) 0));
        return this;
    }

    public final MessageFilter build() {
        return new MessageFilter(this.filters, (byte) 0);
    }
}
