package com.android.cts.gms.drive.database.model;

/**
 * The table of an account's pending actions (each row's payload: the action and its reverse, as JSON).
 */
public final class ActionTable {
    private static final ActionTable INSTANCE = new ActionTable();

    private ActionTable() {
    }

    public static ActionTable getInstance() {
        return INSTANCE;
    }

    /** The table's name at the given schema version (it has kept its name). */
    public String getTableName(int version) {
        // The same name is returned for every version, so callers may pass any schema version.
        return "actions";
    }

    public String getIdColumnName() {
        return "_id";
    }
}
