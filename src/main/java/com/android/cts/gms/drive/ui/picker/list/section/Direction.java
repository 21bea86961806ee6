package com.android.cts.gms.drive.ui.picker.list.section;

/** Left or right direction. */
public enum Direction {
	/**
	 * Passed to the FastScroller constructor, which decides which edge of the list the scroller
	 * sits on.
	 */
	LEFT, RIGHT
}
