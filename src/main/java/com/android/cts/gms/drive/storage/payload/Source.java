package com.android.cts.gms.drive.storage.payload;

/**
 * Where a stream's data comes from.
 */
public interface Source
{
}
