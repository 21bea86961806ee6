package com.android.cts.gms.drive.metadata.sync.syncadapter;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.feed.ChangeEntry;
import com.android.cts.gms.drive.feed.ChangeRecord;
import com.android.cts.gms.drive.database.DateParser;
import com.android.cts.gms.drive.util.DriveLog;

import java.text.ParseException;
import java.util.Date;

/**
 * Tracks the earliest parsed record date seen while passing every record on to the wrapped
 * processor.
 */
public final class UpdatedDateMonitor extends BaseEntryProcessor {
    private Date updatedDate;

    public UpdatedDateMonitor(EntryProcessor processor, long updatedDate) {
        super(processor);
        this.updatedDate = new Date(updatedDate);
    }

    @Override
    public final void onReset(String pageToken) {
        // A null page token clears the tracked date; getUpdatedDate returns null until the next
        // record with a parsable date sets it.
        if (pageToken == null) {
            this.updatedDate = null;
        }
        super.onReset(pageToken);
    }

    public final Date getUpdatedDate() {
        // Returns a copy so callers cannot change the tracked date.
        return this.updatedDate == null ? null : new Date(this.updatedDate.getTime());
    }

    @Override
    public final DriveId processEntry(ChangeEntry changeEntry, ChangeRecord record)
            throws ParseException {
        String dateString = record.getDateString();
        if (dateString != null) {
            try {
                Date date = DateParser.parse(dateString);
                // Only an earlier date replaces the tracked one (or any date when none is tracked),
                // so the value never moves forward.
                if (this.updatedDate == null || date.before(this.updatedDate)) {
                    this.updatedDate = date;
                }
            } catch (ParseException e) {
                // An unparsable date is logged and skipped, and the record is still forwarded.
                DriveLog.d("UpdatedDateMonitorProcessor", e, "Error parsing date %s", dateString);
            }
        }
        return super.processEntry(changeEntry, record);
    }
}
