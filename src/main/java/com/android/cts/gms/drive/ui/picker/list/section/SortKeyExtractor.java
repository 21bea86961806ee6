package com.android.cts.gms.drive.ui.picker.list.section;

import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;
import com.android.cts.gms.drive.ui.picker.adapter.DocListCursor;

/**
 * The date a list is sorted and sectioned by, read from the row the cursor is on. The last
 * modified and last opened dates have their own columns; the modified-by-me and shared-with-me
 * dates are the cursor's sort value, the column its query sorts by.
 */
public enum SortKeyExtractor {
    LAST_MODIFIED(DateFields.MODIFIED_DATE) {
        @Override
        public Long getDate(DocListCursor cursor) {
            return cursor.getModifiedDate();
        }
    },
    LAST_OPENED(DateFields.LAST_VIEWED_BY_ME_DATE) {
        @Override
        public Long getDate(DocListCursor cursor) {
            return cursor.getOpenedDate();
        }
    },
    MODIFIED_BY_ME(DateFields.MODIFIED_BY_ME_DATE) {
        @Override
        public Long getDate(DocListCursor cursor) {
            // Correct only when the cursor's query sorts by sortableField, because the sort value
            // is that column.
            return cursor.getSortValue();
        }
    },
    SHARED_WITH_ME(DateFields.SHARED_WITH_ME_DATE) {
        @Override
        public Long getDate(DocListCursor cursor) {
            return cursor.getSortValue();
        }
    };

    /** The field a query sorts by for this date. */
    public final FieldType sortableField;

    /**
     * sortableField is the field a query must sort by for the dates read here to follow the
     * query's order.
     */
    SortKeyExtractor(FieldType sortableField) {
        this.sortableField = sortableField;
    }

    /**
     * The row's date, or null when the entry has none.
     */
    public abstract Long getDate(DocListCursor cursor);

    /**
     * The row's date as a sort key; an entry without the date sorts as 0, the oldest.
     */
    public final long extract(DocListCursor cursor) {
        Long date = getDate(cursor);
        // Null maps to 0, so undated entries sort as the oldest and fall to the end of a
        // newest-first list.
        return date == null ? 0L : date.longValue();
    }
}
