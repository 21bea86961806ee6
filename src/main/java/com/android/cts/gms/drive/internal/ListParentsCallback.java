/*
 * Turns Drive service replies for a parent listing into a ListEntriesResultImpl. A listing reply
 * wraps the response holder in a MetadataBuffer with SUCCESS; a status reply yields that status
 * with a null buffer. Both paths pass false as the third argument.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.MetadataBuffer;

final class ListParentsCallback extends NoOpDriveCallback {
    private final ResultCallback2 callback;

    public ListParentsCallback(ResultCallback2 callbackParam) {
        this.callback = callbackParam;
    }

    @Override
    public final void onListParents(OnListParentsResponse onListParentsResponse) {
        // The buffer wraps the response's holder object directly.
        MetadataBuffer buffer = new MetadataBuffer(onListParentsResponse.holder);
        this.callback.setResult(new ListEntriesResultImpl(Status.SUCCESS, buffer, false));
    }

    @Override
    public final void onStatus(Status status) {
        this.callback.setResult(new ListEntriesResultImpl(status, null, false));
    }
}
