/*
 * Immutable result for one page of a listing: a status, a metadata buffer, and whether more
 * results follow.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.ListEntriesResult;
import com.android.cts.gms.drive.MetadataBuffer;

final class ListEntriesResultImpl implements ListEntriesResult {
    private final Status status;
    /**
     * ListEntriesCallback.onStatus and AbstractListEntriesCall both set this to null, so reading
     * it without checking the status can give null.
     */
    private final MetadataBuffer metadataBuffer;
    /**
     * Both failure paths set this to false; only a successful reply can report more pages.
     */
    private final boolean moreResults;

    public ListEntriesResultImpl(Status status, MetadataBuffer metadata, boolean moreResults) {
        this.status = status;
        this.metadataBuffer = metadata;
        this.moreResults = moreResults;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final MetadataBuffer getMetadataBuffer() {
        return this.metadataBuffer;
    }

    @Override
    public final boolean isMoreResults() {
        return this.moreResults;
    }
}
