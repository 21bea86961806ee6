package com.android.cts.gms.drive.metadata.sync.syncadapter;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.DateParser;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.feed.ChangeRecord;
import com.android.cts.gms.drive.util.DriveRuntime;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Applies a change record of the server's feed to an account's entries in the Drive database and
 * answers the DriveId of the entry it was about: a deleted resource's entry (with everything under
 * it) is removed, any other is stored as the server gives it.
 */
public final class IdResolver {
    public final SqlDatabase database;

    public IdResolver(DriveRuntime driveRuntime) {
        this.database = driveRuntime.database;
    }

    /** Removes the account's entry of the deleted resource; null when the account has none. */
    public DriveId resolve(EntryRecord account, ChangeRecord record) {
        // Looked up the same way as on the store path, so a delete finds the entry an earlier
        // store made.
        EntryRecord2 entry = this.database.findEntry(AuthContext.fromEntry(account), record.getRemoteId(), -1, true);
        if (entry == null) {
            return null;
        }
        this.database.deleteEntry(entry);
        // The id is taken from the removed entry, not from the record.
        return DriveId.fromResourceId(entry.resourceId);
    }

    /**
     * Stores the record as the account's entry of its resource (made when the account has none and
     * create is set; else null). The sync version is the one the account's entries are synced
     * against; the entries table keeps none per entry.
     */
    public DriveId resolve(EntryRecord account, ChangeRecord record, long syncVersion, boolean create)
            throws ParseException {
        String resourceId = record.getRemoteId();
        EntryRecord2 entry = this.database.findEntry(AuthContext.fromEntry(account), resourceId, -1, true);
        if (entry == null) {
            // Without create, a record for an unknown resource is skipped and nothing is written.
            if (!create) {
                return null;
            }
            entry = new EntryRecord2(account.name, resourceId);
        }
        // Title and starred are overwritten every time; a record with no title clears the stored
        // one.
        entry.data.title = record.getTitle();
        entry.data.starred = record.isStarred();
        // A folder always gets the folder type; an existing entry that is not a folder keeps
        // whatever type it already has.
        if (record.isFolder()) {
            entry.mimeType = EntryRecord2.FOLDER_MIME_TYPE;
        } else if (entry.mimeType == null) {
            // The feed carries no type: a file gets the one a file made here gets.
            entry.mimeType = "application/octet-stream";
        }
        // The entries table keeps one parent per entry: the first the server names.
        Iterator parents = record.getParentIds().iterator();
        // A record with no parents gives a null parent.
        entry.parentId = parents.hasNext() ? (String) parents.next() : null;
        // A record with no date keeps the entry's stored date; a malformed date throws
        // ParseException before anything is saved.
        if (record.getDateString() != null) {
            entry.data.modifiedDate = DateParser.parse(record.getDateString());
        }
        this.database.saveEntry(entry);
        return DriveId.fromResourceId(resourceId);
    }
}
