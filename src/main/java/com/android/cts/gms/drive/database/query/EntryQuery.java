package com.android.cts.gms.drive.database.query;

/**
 * A prepared query over the entry tables. Only named by the database's signatures in the build.
 */
public final class EntryQuery {
}
