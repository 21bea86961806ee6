package com.android.cts.gms.people.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.api.Status;

/**
 * The people client (its connection to PeopleService is still missing: see the notes): what its
 * callbacks share.
 */
public final class PeopleClient {
    private PeopleClient() {
    }

    /** The call's status: the service's code, with the resolution's pending intent when it sent one. */
    static Status toStatus(int statusCode, Bundle resolution) {
        PendingIntent pendingIntent = resolution == null ? null
                : (PendingIntent) resolution.getParcelable("pendingIntent");
        return new Status(statusCode, null, pendingIntent);
    }
}
