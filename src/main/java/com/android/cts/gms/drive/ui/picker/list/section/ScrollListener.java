package com.android.cts.gms.drive.ui.picker.list.section;

/** Listener held by a {@link SectionBubble}. */
public interface ScrollListener {
}
