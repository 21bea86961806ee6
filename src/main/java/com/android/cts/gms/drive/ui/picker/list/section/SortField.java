package com.android.cts.gms.drive.ui.picker.list.section;

import android.content.Context;

/**
 * The orders a document list can be shown in: each navigation preset names its default one and
 * those it allows. Each makes the source that sorts and sections the list: by title after the
 * folders, or by a date, newest first.
 */
public enum SortField {
    /**
     * All date orders are newest first; only the date they read differs.
     */
    LAST_MODIFIED {
        @Override
        public PickerSource createSource(Context context) {
            return new DateSectionSource(context, SortKeyExtractor.LAST_MODIFIED, SortDirection.DESC);
        }
    },
    FOLDERS_THEN_TITLE {
        @Override
        public PickerSource createSource(Context context) {
            return new AlphabeticalSortSections(context);
        }
    },
    SHARED_WITH_ME_DATE {
        @Override
        public PickerSource createSource(Context context) {
            return new DateSectionSource(context, SortKeyExtractor.SHARED_WITH_ME, SortDirection.DESC);
        }
    },
    LAST_OPENED_BY_ME {
        @Override
        public PickerSource createSource(Context context) {
            return new DateSectionSource(context, SortKeyExtractor.LAST_OPENED, SortDirection.DESC);
        }
    };

    /**
     * Each call makes a new source.
     */
    public abstract PickerSource createSource(Context context);
}
