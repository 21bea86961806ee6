/*
 * Declares an empty final class with no fields or methods.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

public final class SyncPlaceholder {
}
