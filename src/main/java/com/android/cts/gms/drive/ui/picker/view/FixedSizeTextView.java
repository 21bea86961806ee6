/*
 * A TextView whose setTextAndTypeface sets text and typeface together while dropping the layout
 * requests they cause, so the size is not re-measured; plain setText calls outside it still
 * request layout.
 */
package com.android.cts.gms.drive.ui.picker.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.cts.gms.common.internal.Preconditions;

public class FixedSizeTextView extends TextView {
	private boolean settingText = false;

	public FixedSizeTextView(Context context) {
		super(context);
	}

	public FixedSizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixedSizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void setTextAndTypeface(String text, Typeface typeface) {
		// A call made from within another one fails the state check; finally clears the flag even
		// on an exception.
		Preconditions.checkState(!this.settingText);
		this.settingText = true;
		try {
			setText(text);
			// A null typeface keeps the current one.
			if (typeface != null) {
				setTypeface(typeface);
			}
		} finally {
			this.settingText = false;
		}
	}

	@Override
	public void requestLayout() {
		if (!this.settingText) {
			super.requestLayout();
		}
	}
}
