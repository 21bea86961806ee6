package com.android.cts.gms.appdatasearch;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.ApiResult;

/**
 * Result of starting indexing: the descriptor the index is written to, or null.
 */
public interface DescriptorResult extends ApiResult {
    /**
     * Null means no descriptor; check before reading from it.
     */
    ParcelFileDescriptor getDescriptor();
}
