package com.android.cts.gms.drive;

/**
 * The fields that a logged request names. Only named by the request builder's signatures.
 */
public final class FieldSpec {
}
