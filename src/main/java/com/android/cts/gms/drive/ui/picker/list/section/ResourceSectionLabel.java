/*
 * Section label whose text is looked up from a string resource id on each getLabel call, paired
 * with leading and trailing flags.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import android.content.Context;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

/** A section label that uses a string resource. */
final class ResourceSectionLabel implements SectionLabel {
	private final boolean leading;
	private final int labelRes;
	private final boolean trailing;

	public ResourceSectionLabel(int i, boolean leading, boolean trailing) {
		// Resource ids must be non-negative; a negative id fails the argument check.
		Preconditions.checkArgument(i >= 0);
		this.labelRes = i;
		this.leading = leading;
		this.trailing = trailing;
	}

	@Override
	public final String getLabel(Context context) {
		return context.getString(this.labelRes);
	}

	@Override
	public final boolean isLeading() {
		return this.leading;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z = false;
		if (obj instanceof ResourceSectionLabel) {
			ResourceSectionLabel resourceSectionLabel = (ResourceSectionLabel) obj;
			// trailing has no getter but still counts in equality and hashing, so the plainSection
			// and trailingSection of one resource are unequal.
			if (this.labelRes == resourceSectionLabel.labelRes
					&& this.leading == resourceSectionLabel.leading
					&& this.trailing == resourceSectionLabel.trailing) {
				z = true;
			}
		}
		return z;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { Integer.valueOf(this.labelRes),
				Boolean.valueOf(this.leading), Boolean.valueOf(this.trailing) });
	}
}
