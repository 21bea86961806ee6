package com.android.cts.gms.drive.database.query;

/**
 * A prepared query over the entry tables. Only named by the database's signatures.
 */
public final class EntryQuery {
}
