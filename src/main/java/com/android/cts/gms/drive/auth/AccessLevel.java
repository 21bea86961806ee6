package com.android.cts.gms.drive.auth;

/**
 * The access an app's authorization grants. Only named by signatures.
 */
public final class AccessLevel {
}
