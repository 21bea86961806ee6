/*
 * Turns listing replies from the Drive service into ListEntriesResultImpl objects and passes them
 * to the wrapped callback.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.MetadataBuffer;

final class ListEntriesCallback
        extends NoOpDriveCallback {
    private final ResultCallback2 callback;

    public ListEntriesCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onListEntries(OnListEntriesResponse response) {
        // The response's DataHolder is wrapped in a MetadataBuffer, and its moreResults flag is
        // passed on unchanged.
        MetadataBuffer buffer = new MetadataBuffer(response.holder);
        this.callback.onResult(new ListEntriesResultImpl(Status.SUCCESS, buffer, response.moreResults));
    }

    @Override
    public final void onStatus(Status status) {
        // A reply that holds only a status has no entries, so the buffer is null and moreResults
        // is false.
        this.callback.onResult(new ListEntriesResultImpl(status, null, false));
    }
}
