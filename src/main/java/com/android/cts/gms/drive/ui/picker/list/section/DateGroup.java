/*
 * Holds seven date buckets, each tied to a string resource id and carrying four
 * ResourceSectionLabel variants that cover every combination of the leading and trailing flags, so
 * a caller can pick a label by whether a row begins or ends its group.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import com.android.cts.gms.StringResources;

/** Date groups used as list sections. */
public enum DateGroup {
    TODAY(StringResources.today),
    YESTERDAY(StringResources.yesterday),
    THIS_WEEK(StringResources.thisWeek),
    THIS_MONTH(StringResources.thisMonth),
    THIS_YEAR(StringResources.thisYear),
    LAST_YEAR(StringResources.lastYear),
    OLDER(StringResources.older);

    final SectionLabel fullSection;
    final SectionLabel leadingSection;
    final SectionLabel plainSection;
    final SectionLabel trailingSection;

    private DateGroup(int i) {
        this.leadingSection = new ResourceSectionLabel(i, true, false);
        this.plainSection = new ResourceSectionLabel(i, false, false);
        this.trailingSection = new ResourceSectionLabel(i, false, true);
        this.fullSection = new ResourceSectionLabel(i, true, true);
    }
}
