package com.android.cts.gms.drive.metadata.sync.syncadapter;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.feed.ChangeEntry;
import com.android.cts.gms.drive.feed.ChangeRecord;

import java.text.ParseException;

/**
 * An EntryProcessor that hands every call on to the processor it wraps; subclasses add to the
 * calls they watch.
 */
public class BaseEntryProcessor implements EntryProcessor {
    private final EntryProcessor delegate;

    public BaseEntryProcessor(EntryProcessor processor) {
        this.delegate = Preconditions.checkNotNull(processor);
    }

    @Override
    public void discardEntry(ChangeEntry changeEntry) {
        this.delegate.discardEntry(changeEntry);
    }

    @Override
    public DriveId processEntry(ChangeEntry changeEntry, ChangeRecord record) throws ParseException {
        return this.delegate.processEntry(changeEntry, record);
    }

    @Override
    public void loadVersion() {
        this.delegate.loadVersion();
    }

    @Override
    public void onReset(String pageToken) {
        this.delegate.onReset(pageToken);
    }

    @Override
    public void onResult(ChangeEntry changeEntry) {
        this.delegate.onResult(changeEntry);
    }
}
