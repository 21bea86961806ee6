package com.android.cts.gms.drive.realtime;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.DriveId;

/**
 * Receives the load outcomes: loaded with session and Drive ID, error with a Status, or ready.
 */
public interface LoadListener {
    void onError(Status status);

    void onLoaded(com.google.d.a.a.a.a.a_2 documentSession, DriveId driveId);

    void onReady();
}
