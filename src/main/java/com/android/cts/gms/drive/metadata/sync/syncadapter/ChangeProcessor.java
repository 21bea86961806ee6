/*
 * Applies change-feed records to local state for one account entry, tallying each as an insert or
 * a delete in the shared SyncResult. Records are resolved to DriveIds through an IdResolver built
 * from the runtime. Non-deleted records are resolved with the cached version read by loadVersion,
 * so loadVersion should run before processEntry.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.content.SyncResult;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.feed.ChangeEntry;
import com.android.cts.gms.drive.feed.ChangeRecord;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.util.DriveRuntime;

import java.text.ParseException;

public final class ChangeProcessor implements EntryProcessor {
    private final EntryRecord entry;
    private final SyncResult syncResult;
    private final DriveDatabase database;
    private final IdResolver idResolver;
    private long lastVersion;

    public ChangeProcessor(DriveRuntime driveRuntime, EntryRecord entryInfo, SyncResult syncResult) {
        this.entry = entryInfo;
        this.syncResult = syncResult;
        this.database = driveRuntime.database;
        this.idResolver = new IdResolver(driveRuntime);
    }

    @Override
    public final void discardEntry(ChangeEntry changeEntry) {
        this.database.deleteAccountData(this.entry);
    }

    @Override
    public final DriveId processEntry(ChangeEntry changeEntry, ChangeRecord record) throws ParseException {
        // Deleted records resolve without a version; others pass lastVersion, which stays 0 until
        // loadVersion runs, and count as inserts.
        boolean isDeleted = record.isDeleted();
        DriveId resolvedId;
        if (isDeleted) {
            resolvedId = this.idResolver.resolve(this.entry, record);
            this.syncResult.stats.numEntries++;
            this.syncResult.stats.numDeletes++;
        } else {
            resolvedId = this.idResolver.resolve(this.entry, record, this.lastVersion,
                    true);
            this.syncResult.stats.numInserts++;
            this.syncResult.stats.numEntries++;
        }
        return resolvedId;
    }

    @Override
    public final void loadVersion() {
        this.lastVersion = this.database.getCacheState(this.entry.name).version;
    }

    @Override
    public final void onReset(String pageToken) {
    }
}
