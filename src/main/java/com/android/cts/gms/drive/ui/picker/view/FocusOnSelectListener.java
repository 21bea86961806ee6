/*
 * Moves focus onto a list row when it becomes selected, unless it already has focus; clearing the
 * selection does nothing.
 */
package com.android.cts.gms.drive.ui.picker.view;

import android.view.View;
import android.widget.AdapterView;

final class FocusOnSelectListener implements
		AdapterView.OnItemSelectedListener {
	final DocListView docListView;

	FocusOnSelectListener(DocListView docListView) {
		this.docListView = docListView;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position,
			long rowId) {
		if (!view.isFocused()) {
			view.requestFocus();
		}
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
