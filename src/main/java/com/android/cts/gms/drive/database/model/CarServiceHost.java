package com.android.cts.gms.drive.database.model;

/**
 * A table of the Drive database, as a query names it (SelectQuery.from).
 */
public final class CarServiceHost {
    private final String tableName;

    public CarServiceHost(String tableName) {
        // The name is kept as given and returned unchanged by getTableName.
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }
}
