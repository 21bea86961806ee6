package com.android.cts.gms.drive.database.model;

/**
 * A row type of the Drive database. Only named by the database's signatures; AdPlacementDecoder calls AdPlacement.fromCursor, which it does not have.
 */
public final class AdPlacement {
}
