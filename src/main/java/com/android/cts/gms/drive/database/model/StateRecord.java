package com.android.cts.gms.drive.database.model;

/**
 * A row type of the Drive database. Only named by the database's signatures in the build; no caller in the build reads a member of it yet.
 */
public final class StateRecord {
}
