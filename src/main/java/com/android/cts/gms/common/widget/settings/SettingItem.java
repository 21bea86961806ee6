package com.android.cts.gms.common.widget.settings;

/**
 * Abstract base setting item.
 */
public abstract class SettingItem implements Setting {

    /**
     * Orders by sort order, then by title ignoring case; a null title sorts before any non-null
     * title. Returns 0 for the same object or for equal sort order and equal titles.
     */
    public static int compareItems(Setting item1, Setting item2) {
        int result = 0;

        if (item1 != item2) {
            // Object identity is fine for short-circuiting
            int sortOrder1 = item1.getSortOrder();
            int sortOrder2 = item2.getSortOrder();
            // Compares explicitly instead of subtracting, so extreme values such as
            // Integer.MAX_VALUE against a negative order cannot overflow.
            result = (sortOrder1 < sortOrder2) ? -1 : ((sortOrder1 == sortOrder2) ? 0 : 1);

            // If the sort order is the same, fall back to the title.
            if (result == 0) {
                final CharSequence title1 = item1.getTitle();
                final CharSequence title2 = item2.getTitle();

                if (title1 == null || title2 == null) {
                    // At least one of the titles is null.
                    if (title1 != title2) {
                        // Now we know only one of them is null.
                        result = (title1 == null) ? -1 : 1;
                    }
                } else {
                    result = String.CASE_INSENSITIVE_ORDER.compare(title1.toString(),
                            title2.toString());
                }
            }
        }

        return result;
    }

    public int itemId;

    /**
     * Items with no explicit order get the largest value, so they sort after every item that has
     * one.
     */
    private int sortOrder = Integer.MAX_VALUE;
    CharSequence title;
    private SettingListener listener;

    /**
     * Sets this item's id.
     */
    protected void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns this setting item's title text.
     */
    @Override
    public final CharSequence getTitle() {
        return title;
    }

    protected void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Returns this setting item's sort order.
     */
    @Override
    public final int getSortOrder() {
        return sortOrder;
    }

    protected void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Compares this item with another one by sort order, then by title.
     */
    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException when the argument is not a Setting.
        return compareItems(this, (Setting) o);
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + hashCode() + ":" + getSortOrder() + ":" +
                getTitle();
    }

    /**
     * Sets the internal {@link SettingListener} to the specified object.
     */
    @Override
    public final void setListener(SettingListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until a listener is set, so setters called before the item is added to a
     * category raise no callback.
     */
    protected final void notifyChanged() {
        if (listener != null) {
            listener.onSettingChanged(this);
        }
    }

}
