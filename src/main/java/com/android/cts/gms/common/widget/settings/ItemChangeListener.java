/*
 * Receives index-based insert, removal and move notices from a SettingsCategory.
 */
package com.android.cts.gms.common.widget.settings;

public interface ItemChangeListener {

    void onItemInserted(int index);

    void onItemRemoved(int index);

    void onItemMoved(int oldIndex, int newIndex);

}
