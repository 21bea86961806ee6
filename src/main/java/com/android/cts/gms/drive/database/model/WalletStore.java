package com.android.cts.gms.drive.database.model;

/**
 * The columns of the folders table (FolderColumns) that FolderDecoder reads.
 */
public enum WalletStore {
    /**
     * These strings must match the folders table's column names.
     */
    ENTRY_ID("entryId"),
    PACKAGING_SERVICE_ID("packagingServiceId");

    public final CarStateHandler column;

    WalletStore(String name) {
        this.column = new CarStateHandler(name);
    }
}
