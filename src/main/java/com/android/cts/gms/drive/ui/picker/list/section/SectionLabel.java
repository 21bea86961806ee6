package com.android.cts.gms.drive.ui.picker.list.section;

import android.content.Context;

/** Represents a label for a section. */
public interface SectionLabel {
	/** Returns associated label for section. */
	public String getLabel(Context context);

	/** Returns the section's leading state. */
	public boolean isLeading();
}
