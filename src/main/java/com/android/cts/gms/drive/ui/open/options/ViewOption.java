package com.android.cts.gms.drive.ui.open.options;

import android.content.Context;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.drive.MetadataBuffer;
import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.SortOrder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * How the file list shows a place's entries: their order, the date shown with each, and whether
 * they are grouped by the month of that date.
 */
public final class ViewOption {
    /**
     * Keys are read back from stored preferences through forKey; renaming one drops choices stored
     * under it.
     */
    public static final ViewOption BY_TITLE = new ViewOption("title",
            SortOrder.by(MetadataKeys.TITLE, true), DateFields.MODIFIED_DATE, false);
    public static final ViewOption BY_MODIFIED = new ViewOption("modified",
            SortOrder.by(DateFields.MODIFIED_DATE, false), DateFields.MODIFIED_DATE, true);
    public static final ViewOption BY_OPENED = new ViewOption("opened",
            SortOrder.by(DateFields.LAST_VIEWED_BY_ME_DATE, false), DateFields.LAST_VIEWED_BY_ME_DATE, true);

    /**
     * forKey searches only this array, so a new option must be added here.
     */
    private static final ViewOption[] ALL = {BY_TITLE, BY_MODIFIED, BY_OPENED};

    private final String key;
    private final SortOrder sortOrder;
    private final FieldType dateField;
    private final boolean grouped;

    private ViewOption(String key, SortOrder sortOrder, FieldType dateField, boolean grouped) {
        this.key = key;
        this.sortOrder = sortOrder;
        this.dateField = dateField;
        this.grouped = grouped;
    }

    /**
     * The option of that key, or null.
     */
    public static ViewOption forKey(String key) {
        for (ViewOption option : ALL) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return null;
    }

    public final String getKey() {
        return key;
    }

    public final SortOrder getSortOrder() {
        return sortOrder;
    }

    public final DateFormatter createDateFormatter(Context context) {
        // Only the opened-date option gets the opened label; every other option shows the modified
        // label.
        int label = dateField == DateFields.LAST_VIEWED_BY_ME_DATE
                ? StringResources.drive_entry_opened_date : StringResources.drive_entry_modified_date;
        return new DateFormatter(context, dateField, label);
    }

    /**
     * Puts a header before each run of entries whose dates fall in one month; ungrouped options
     * give no headers. The buffer is in this option's order.
     */
    public final GroupedEntries groupEntries(MetadataBuffer buffer) {
        GroupedEntries entries = new GroupedEntries(buffer);
        // Without grouping there are no headers, so list positions equal buffer positions.
        if (!grouped) {
            return entries;
        }
        // Month and year in the default locale and time zone.
        SimpleDateFormat month = new SimpleDateFormat("MMMM yyyy");
        String previous = null;
        for (int i = 0; i < buffer.getCount(); i++) {
            ScopeSpec entry = buffer.get(i);
            Date date = (Date) entry.getValue(dateField);
            // An entry without the date is grouped under the month of time zero in the local time
            // zone.
            String title = month.format(date == null ? new Date(0L) : date);
            // A header starts only where the month differs from the previous entry's, so a buffer
            // out of date order repeats months. Months A, A, B, A give headers at 0, 2 and 3.
            if (!title.equals(previous)) {
                entries.addHeader(new GroupHeader(title), i);
                previous = title;
            }
        }
        return entries;
    }
}
