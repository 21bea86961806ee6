package com.android.cts.gms.drive.ui.picker.list.section;

/**
 * SectionItem is the interface to be implemented by classes that need to be
 * fed into a {@link SortedSectionIndexer}. {@link SortedSectionIndexer} will
 * use it to identify the {@link #getSectionKey()} to find out which section it
 * belongs to
 *
 */
public interface SectionItem {
	/**
	 * Gets the section key
	 */
	public Object getSectionKey();
}
