package com.android.cts.gms.drive;

import com.android.cts.gms.common.api.ApiResult;

/**
 * The result of a query or listing: its status, the entries and whether more pages exist.
 */
public interface ListEntriesResult extends ApiResult {
    /**
     * The buffer's metadata reads its holder only until the buffer is released.
     */
    MetadataBuffer getMetadataBuffer();

    boolean isMoreResults();
}
