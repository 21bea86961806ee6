package com.android.cts.gms.drive.auth;

/**
 * A stored app authorization row. Only named by the database's signatures.
 */
public final class AuthRecord {
}
