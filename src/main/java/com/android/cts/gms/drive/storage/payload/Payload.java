package com.android.cts.gms.drive.storage.payload;

/**
 * Store that a stream's blocks are written to.
 */
public interface Payload
{
}
