package com.android.cts.gms.people.internal;

import android.os.Bundle;

/** Receives a people call's raw status code, resolution and content. */
public interface ResultListener {
    /**
     * resolution may carry a "pendingIntent" entry; see PeopleClient.toStatus.
     */
    void onResult(int statusCode, Bundle resolution, Bundle content);
}
