/*
 * Implements the Panorama openUri entry point by queueing an OpenUriOperation, with no extras, on
 * the given client and returning the pending result the client gives back.
 */
package com.android.cts.gms.panorama.internal;

import android.net.Uri;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.panorama.Panorama;

public final class PanoramaApi implements Panorama{

    @Override
    public final PendingResult openUri(ApiClient2 client, Uri uri) {
        return client.enqueue(new OpenUriOperation(this, client, uri, null));
    }
}
