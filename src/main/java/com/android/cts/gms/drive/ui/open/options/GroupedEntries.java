package com.android.cts.gms.drive.ui.open.options;

import com.android.cts.gms.drive.MetadataBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a buffer with the headers of their groups: each header sits before the first
 * entry of its group.
 */
public final class GroupedEntries {
    public final MetadataBuffer buffer;
    /**
     * Headers in list order; headerStarts holds their positions at the same indexes.
     */
    public final List headers = new ArrayList();
    /** For each header, the buffer position of the first entry of its group. */
    private final List headerStarts = new ArrayList();

    GroupedEntries(MetadataBuffer buffer) {
        this.buffer = buffer;
    }

    final void addHeader(GroupHeader header, int firstEntry) {
        headers.add(header);
        // Headers must be added in increasing firstEntry order; getItem relies on it.
        headerStarts.add(Integer.valueOf(firstEntry));
    }

    /**
     * The row at a list position, counting headers and entries.
     */
    public final ListItem getItem(int position) {
        // With no headers the position is the buffer index itself.
        int entry = position;
        for (int i = 0; i < headers.size(); i++) {
            // Each earlier header shifts positions by one, so header i sits at its first entry
            // plus i. Example: starts 0 and 3 put headers at positions 0 and 4.
            int start = ((Integer) headerStarts.get(i)).intValue() + i;
            if (position == start) {
                return new ListItem((GroupHeader) headers.get(i), null);
            }
            if (position > start) {
                // Subtracts the headers before the position: position 5 with starts 0 and 3 gives
                // entry 3.
                entry = position - i - 1;
            }
        }
        return new ListItem(null, buffer.get(entry));
    }
}
