package com.android.cts.gms.wearable;

import android.net.Uri;
import android.os.Bundle;

/** A DataMap to put at a path of the data layer. */
public final class PutDataMapRequest {
    private final String path;
    public final DataMap dataMap = new DataMap();

    private PutDataMapRequest(String path) {
        this.path = path;
    }

    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(path);
    }

    public PutDataRequest asPutDataRequest() {
        // The map becomes bytes here, so puts made after this call are not in the request. The URI
        // has the wear scheme and no authority.
        return new PutDataRequest(new Uri.Builder().scheme("wear").path(path).build(), new Bundle(),
                dataMap.toByteArray());
    }
}
