package com.android.cts.gms.drive.filter;

/**
 * A filter that a logged request names. Only named by the request builder's signatures.
 */
public final class FilterSpec {
}
