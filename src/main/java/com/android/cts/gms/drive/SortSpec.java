package com.android.cts.gms.drive;

/**
 * A sort that a logged request names. Only named by the request builder's signatures.
 */
public final class SortSpec {
}
