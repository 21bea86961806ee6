package com.android.cts.gms.drive;

/**
 * A Drive file.
 */
public interface DriveFile extends DriveResource {
}
