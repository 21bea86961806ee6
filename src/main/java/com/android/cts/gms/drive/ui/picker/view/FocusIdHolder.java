package com.android.cts.gms.drive.ui.picker.view;

/**
 * A list row that tells which of its inner children has focus, by view id, and gives focus back
 * to that child after the list's layout pass (see CustomListView.layoutChildren).
 */
public interface FocusIdHolder {
	/** The id of the focused inner child, or null when none has focus. */
	Integer getFocusedChildId();

	/** Gives focus to the inner child with this id. */
	void restoreFocusedChild(int id);
}
