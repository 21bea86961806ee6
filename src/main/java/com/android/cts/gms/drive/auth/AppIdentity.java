package com.android.cts.gms.drive.auth;

/**
 * An app as the Drive database knows it, by which its authorizations are kept. Only named by the database's signatures.
 */
public final class AppIdentity {
}
