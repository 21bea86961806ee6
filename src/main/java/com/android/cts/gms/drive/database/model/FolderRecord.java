package com.android.cts.gms.drive.database.model;

import com.android.cts.gms.drive.database.SqlDatabase;

/**
 * A row of the folders table (FolderColumns): the folder's entry id and packaging service id; its
 * id is set from the row once read.
 */
public final class FolderRecord {
    public final long entryId;
    public final long packagingServiceId;
    /**
     * The id is -1 until setId is called with the row's id, so check it before using it as a key.
     */
    public long id = -1;

    public FolderRecord(SqlDatabase database, long entryId, long packagingServiceId) {
        this.entryId = entryId;
        this.packagingServiceId = packagingServiceId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
