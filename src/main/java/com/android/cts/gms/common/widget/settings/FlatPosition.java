package com.android.cts.gms.common.widget.settings;

/**
 * A simple type representing a flattened position on the adapter.
 */
final class FlatPosition {

    /**
     * -1 means a root category item.
     */
    public final int sectionIndex;
    /**
     * -1 means the section's header.
     */
    public final int itemIndex;

    public FlatPosition(int sectionIndex, int itemIndex) {
        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
    }
}
