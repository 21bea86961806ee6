/*
 * A ListView that lets an optional SectionBubble see touches before normal list handling, reports
 * the scrollbar as disabled while that bubble is visible, and keeps focus on the same inner child
 * of a row across layout. Rows take part in focus restoring by implementing FocusIdHolder: the
 * focused id is read before layout and handed back to the row focused afterwards.
 */
package com.android.cts.gms.drive.ui.picker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.android.cts.gms.drive.ui.picker.list.section.SectionBubble;

public class CustomListView extends ListView {
	/**
	 * Stays null unless set from within the package; while null, touches go straight to ListView
	 * and the scrollbar is reported as enabled.
	 */
	SectionBubble touchController;

	public CustomListView(Context context) {
		super(context);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isVerticalScrollBarEnabled() {
		if (this.touchController == null) {
			return true;
		}
		return !this.touchController.isVisible();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The controller sees touches only while the list is enabled; when it returns true the
		// event is consumed and ListView never handles it.
		if (isEnabled() && (this.touchController != null)
				&& this.touchController.onTouchEvent(event)) {
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if ((this.touchController != null)
				&& this.touchController.onInterceptTouchEvent(ev)) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void layoutChildren() {
		Integer focusedId;
		View focusedChild = getFocusedChild();
		Integer restoredId = null;
		// The id must be captured before super.layoutChildren(), because layout may rebind rows
		// and move focus.
		if ((focusedChild instanceof FocusIdHolder)) {
			focusedId = ((FocusIdHolder) focusedChild).getFocusedChildId();
		} else {
			focusedId = null;
		}
		super.layoutChildren();
		// Focus is restored only when a row had inner focus before layout and the row focused
		// after layout can take the id back.
		if (focusedId != null) {
			View newFocusedChild = getFocusedChild();
			if ((newFocusedChild instanceof FocusIdHolder)) {
				FocusIdHolder holder = (FocusIdHolder) newFocusedChild;
				restoredId = focusedId;
				holder.restoreFocusedChild(restoredId);
			}
		}
	}
}
