package com.android.cts.gms.drive.auth;

/**
 * A stored app authorization row. Only named by the database's signatures in the build.
 */
public final class AuthRecord {
}
