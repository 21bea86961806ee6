package com.android.cts.gms.drive;

/**
 * A Drive folder.
 */
public interface DriveFolder extends DriveResource {
}
