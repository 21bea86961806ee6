/*
 * Keeps settings sorted by SettingItem.compareTo, which orders by sort order and then title, and
 * reports inserts, removals and moves by index to an optional ItemChangeListener. Each added item
 * gets this category as its SettingListener, so an item change comes back to onSettingChanged.
 * That method moves the item only if it is now out of order with a neighbour. As a header the
 * category is not selectable.
 */
package com.android.cts.gms.common.widget.settings;

import java.util.ArrayList;
import java.util.Collections;

import com.android.cts.gms.common.widget.Layouts;

/**
 * A setting category holding a sorted list of setting items.
 *
 */
public final class SettingsCategory extends SettingItem implements SettingListener {

    final ArrayList items;
    /**
     * Set by the adapter for the root or by SettingsSection; while it is null, changes go
     * unreported.
     */
    ItemChangeListener itemListener;

    public SettingsCategory(CharSequence title) {
        setTitle(title);
        setItemId(0);
        items = new ArrayList();
    }

    @Override
    public final int getType() {
        return Layouts.settingsCategory;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final ViewHolderFactory getFactory() {
        return DefaultViewHolderFactory.getInstance();
    }

    public final void addItem(Setting item) {
        final int index = insertSorted(item);
        if (itemListener != null) {
            itemListener.onItemInserted(index);
        }
        item.setListener(this);
    }


    public final void addItems(Setting... items) {
        for (int i = 0, len = items.length; i < len; i++) {
            addItem(items[i]);
        }
    }

    @Override
    public final void onSettingChanged(Setting item) {
        final int oldIndex = items.indexOf(item);
        if (oldIndex >= 0) {
            if (itemListener != null) {
                // The removal is reported for every change, even when the item then stays in
                // place.
                itemListener.onItemRemoved(oldIndex);
            }

            boolean sortRequired = false;
            if (oldIndex > 0) {
                // E.g. with sort orders 1, 5, 9, the middle item changes to 10. The next item, 9,
                // compares lower, so the item is removed, reinserted at index 2 and reported as
                // moved from 1 to 2.
                int currentSortOrder = ((Setting) items.get(oldIndex - 1)).compareTo(item);
                if (currentSortOrder > 0) {
                    sortRequired = true;
                }
            }
            if (oldIndex < items.size() - 1) {
                int currentSortOrder = ((Setting) items.get(oldIndex + 1)).compareTo(item);
                if (currentSortOrder < 0) {
                    sortRequired = true;
                }
            }
            if (sortRequired) {
                items.remove(oldIndex);
                int newIndex = insertSorted(item);
                if (itemListener != null) {
                    itemListener.onItemMoved(oldIndex, newIndex);
                }
            }
        }
    }

    /** Enables or disables each simple item of this category. */
    public final void setEnabled(boolean enabled) {
        for (Object item : items) {
            if (item instanceof SimpleSettingItem) {
                ((SimpleSettingItem) item).setEnabled(enabled);
            }
        }
    }

    /**
     * Inserts the specified object in this sorted list and returns the position it is inserted at.
     */
    private int insertSorted(Setting item) {
        int index = Collections.binarySearch(items, item);
        if (index < 0) {
            // An absent item gives -(insertion point) - 1; otherwise the search gives the index of
            // an equal item, and the new one is placed before it.
            index = -index - 1;
        }
        items.add(index, item);
        return index;
    }

}
