package com.android.cts.gms.drive.ui.open;

/**
 * Told when the selected file changes, or is ready.
 */
public interface SelectionListener {
    /**
     * No arguments; listeners read the new state from the selection.
     */
    void onSelectionChanged();
}
