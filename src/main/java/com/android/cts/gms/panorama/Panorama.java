package com.android.cts.gms.panorama;

import android.net.Uri;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/**
 * The panorama API: opens a panorama image in the viewer.
 */
public interface Panorama {
    /**
     * Returns at once, and the outcome arrives later through the pending result.
     */
    PendingResult openUri(ApiClient2 client, Uri uri);
}
