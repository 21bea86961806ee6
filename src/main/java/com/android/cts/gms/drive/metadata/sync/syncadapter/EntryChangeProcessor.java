package com.android.cts.gms.drive.metadata.sync.syncadapter;

import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.SyncMetadata;
import com.android.cts.gms.drive.util.DriveRuntime;

/**
 * Hands an account's changes feed on to its processor and keeps the page the feed restarts from in
 * the account's sync state, so the next sync resumes there.
 */
public final class EntryChangeProcessor extends BaseEntryProcessor {
    private final DriveRuntime runtime;
    private final EntryRecord entry;

    public EntryChangeProcessor(DriveRuntime runtime, EntryRecord entry, EntryProcessor processor) {
        super(processor);
        this.runtime = runtime;
        this.entry = entry;
    }

    @Override
    public void onReset(String pageToken) {
        // Saved before the wrapped processor is told, so the restart page is stored even if that
        // call throws.
        SyncMetadata state = this.runtime.database.getCacheState(this.entry.name);
        state.nextPageToken = pageToken;
        state.save();
        super.onReset(pageToken);
    }
}
