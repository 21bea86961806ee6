/*
 * A list row that puts only its title and details into accessibility events and can report and
 * restore which child holds focus by view id, so CustomListView can keep focus on the same control
 * after layout.
 */
package com.android.cts.gms.drive.ui.picker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;

public class DocEntryRowRelativeLayout extends RelativeLayout implements
		FocusIdHolder {
	public DocEntryRowRelativeLayout(Context context) {
		super(context);
	}

	public DocEntryRowRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DocEntryRowRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(
			AccessibilityEvent event) {
		getContext();
		// The base method is not called, so only visible title and details views add text and
		// every other child adds nothing.
		for (int id : new int[] { ViewIds.title, ViewIds.details }) {
			View view = findViewById(id);
			if (view.getVisibility() == View.VISIBLE) {
				view.dispatchPopulateAccessibilityEvent(event);
			}
		}
		return true;
	}

	@Override
	public final Integer getFocusedChildId() {
		View focusedView = findFocus();
		Integer focusedId;
		if (focusedView == null) {
			focusedId = null;
		} else {
			int i = focusedView.getId();
			// A focused child without a positive id fails the state check, since
			// restoreFocusedChild rejects such ids.
			Preconditions.checkState(
					i > 0,
					"Focusable child must have an id.");
			focusedId = Integer.valueOf(i);
		}
		return focusedId;
	}

	@Override
	public final void restoreFocusedChild(int id) {
		Preconditions.checkArgument(
				id > 0,
				new StringBuilder().append("Invalid id: ").append(id)
						.toString());
		// A missing child fails checkNotNull instead of the focus request being skipped.
		View view = findViewById(id);
		Preconditions.checkNotNull(view);
		view.requestFocus();
	}
}
