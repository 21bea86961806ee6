package com.android.cts.gms.drive.database.model;

/**
 * A row type of the Drive database. Only named by the database's signatures; no caller reads a member of it.
 */
public final class EntryStats {
}
