/*
 * Sorts AP groups so that larger groups come first, by subtracting the first group's member count
 * from the second's.
 */
package com.google.android.location.localizer;

import java.util.Comparator;

final class GroupSizeComparator implements Comparator {
	final LreLocalizer localizer;

	GroupSizeComparator(LreLocalizer localizer2) {
		localizer = localizer2;
	}

	@Override
	public int compare(Object obj, Object obj2) {
		ApGroup group1 = (ApGroup) obj;
		ApGroup group2 = (ApGroup) obj2;
		return group2.members.size() - group1.members.size();
	}
}
