package com.android.cts.gms.drive;

/**
 * The metadata result under the name its implementation gives it.
 */
public interface MetadataResultApi extends MetadataResult {
}
