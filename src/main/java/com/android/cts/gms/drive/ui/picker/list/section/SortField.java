package com.android.cts.gms.drive.ui.picker.list.section;

/**
 * The orders a document list can be shown in: each navigation preset names its default one and
 * those it allows.
 */
public enum SortField {
    LAST_MODIFIED,
    FOLDERS_THEN_TITLE,
    SHARED_WITH_ME_DATE,
    LAST_OPENED_BY_ME
}
