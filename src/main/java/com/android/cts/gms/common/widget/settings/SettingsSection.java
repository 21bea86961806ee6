package com.android.cts.gms.common.widget.settings;

/**
 * Holder class for {@link SettingsAdapter} to keep track of its location in the adapter.
 * Each settings category tracks its own offset for purposes of applying listener callbacks
 * into positioned calls on the adapter.
 */
final class SettingsSection implements ItemChangeListener {
    final SettingsAdapter adapter;
    public final SettingsCategory category;
    /**
     * Changes whenever items are added before this section.
     */
    public /* mutable */ int offset;

    public SettingsSection(SettingsAdapter adapter, SettingsCategory item, int offset) {
        this.adapter = adapter;
        this.category = item;
        this.offset = offset;
        item.itemListener = this;
    }

    /**
     * @return the number of items in this section, including its header, if any
     */
    public final int getItemCount() {
        final int actual = category.items.size();
        // add 1 for the header
        return actual == 0 ? 0 : actual + 1;
    }

    @Override
    public final void onItemInserted(int index) {
        adapter.registerFactory((Setting) category.items.get(index));
        adapter.updateSectionOffsets();
        if (category.items.size() == 1) { // this is the first normal item
            // The first item makes the header appear as well, so two positions change.
            adapter.c(offset, 2);
        } else { // +1 for the header
            // The header makes adapter positions one greater than item indexes.
            adapter.d(offset + 1 + index);
            adapter.c(offset + index);
        }
    }

    @Override
    public final void onItemRemoved(int index) {
        final int position = offset + index;
        // Refreshes two positions starting at offset + index.
        adapter.a(position, 2);
    }

    @Override
    public final void onItemMoved(int oldIndex, int newIndex) {
        // The header shifts both ends of the move by one.
        adapter.b(offset + oldIndex + 1, offset + newIndex + 1);
        if (oldIndex < newIndex) {
            adapter.c(offset + oldIndex);
            adapter.c(offset + newIndex);
        } else {
            adapter.c(offset + oldIndex + 1);
            adapter.c(offset + newIndex);
        }
    }

}
