package com.android.cts.gms.drive.ui.open.options;

import com.android.cts.gms.drive.ScopeSpec;

/**
 * One row of the file list: a group header or an entry.
 */
public final class ListItem {
    /**
     * GroupedEntries sets exactly one of header and metadata; a null header means an entry row.
     */
    public final GroupHeader header;
    private final ScopeSpec metadata;

    ListItem(GroupHeader header, ScopeSpec metadata) {
        this.header = header;
        this.metadata = metadata;
    }

    public final boolean isHeader() {
        return header != null;
    }

    public final ScopeSpec getMetadata() {
        return metadata;
    }
}
