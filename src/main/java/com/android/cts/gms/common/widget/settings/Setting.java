package com.android.cts.gms.common.widget.settings;

/**
 * A setting item.
 */
public interface Setting extends Comparable {

    /**
     * Returns the {@link CharSequence} this setting item will display as its title.
     */
    CharSequence getTitle();

    /**
     * Sets the internal {@link SettingListener}.
     */
    void setListener(SettingListener listener);

    /**
     * Returns this setting item's sort order.
     */
    int getSortOrder();

    /**
     * Dividers are drawn only between two adjacent selectable items.
     */
    boolean isSelectable();

    /**
     * Used as the RecyclerView view type and as the key for the view holder factory.
     */
    int getType();

    ViewHolderFactory getFactory();

}
