/*
 * FOLDERS and FILES each keep four labels from their string resource; createAdapter picks one by
 * whether a row begins or ends a run of its type.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import com.android.cts.gms.StringResources;

/** Represents a section type. */
enum SectionType {
	FOLDERS(StringResources.folders), FILES(StringResources.files);

	final SectionLabel fullSection;
	final SectionLabel leadingSection;
	final SectionLabel plainSection;
	final SectionLabel trailingSection;

	SectionType(int i) {
		this.leadingSection = new ResourceSectionLabel(i, true, false);
		this.plainSection = new ResourceSectionLabel(i, false, false);
		this.trailingSection = new ResourceSectionLabel(i, false, true);
		this.fullSection = new ResourceSectionLabel(i, true, true);
	}
}
