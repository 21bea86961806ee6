package com.android.cts.gms.drive.metadata.sync.syncadapter;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.feed.ChangeEntry;
import com.android.cts.gms.drive.feed.ChangeRecord;

import java.text.ParseException;

/**
 * Takes the items of one feed query: each change record in turn (answering the DriveId it was
 * stored under), items to drop, a reset of the feed's paging, and each finished item.
 */
public interface EntryProcessor {
    void discardEntry(ChangeEntry changeEntry);

    /**
     * ChangesFeed hands the same item as both arguments; a ParseException from here stops the
     * query.
     */
    DriveId processEntry(ChangeEntry changeEntry, ChangeRecord record) throws ParseException;

    /** Reads the version the processed records are stored against, before the first record. */
    void loadVersion();

    /** The feed restarts from the given page token; null when it starts from its beginning. */
    void onReset(String pageToken);

    /** One feed item is done. */
    default void onResult(ChangeEntry changeEntry) {
    }
}
