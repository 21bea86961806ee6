package com.android.cts.gms.drive.database.model;

/**
 * The table of pending uploads (AdTargeting rows): content waiting to go to the server, with the action that uploads it.
 */
public final class AdFormat {
    private static final AdFormat INSTANCE = new AdFormat();

    private AdFormat() {
    }

    public static AdFormat getInstance() {
        return INSTANCE;
    }

    /** The table's name at the given schema version (it has kept its name). */
    public String getTableName(int version) {
        // The same name is returned for every version, so callers may pass any schema version.
        return "pending_uploads";
    }

    /**
     * AdTargeting.fromCursor reads a row's id by this column name.
     */
    public String getIdColumnName() {
        return "_id";
    }
}
