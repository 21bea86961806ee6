/*
 * Maps section indexes to list positions by binary search over items supplied by subclasses. Each
 * item is compared to a section's key with the subclass comparator, and the result is negated when
 * reversed. Found positions are kept per section in a SparseIntArray sized to the section count.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import java.util.Comparator;

/**
 * SectionIndexer implementation for a sorted list of objects. It uses binary
 * search to find the position.
 *
 * <p>
 * The caller needs to be aware of the underlying list's mutability, and needs
 * to take responsibility to invalidate our cached positions when the list
 * changes.
 *
 */
public abstract class SortedSectionIndexer implements SectionIndexer {
	private final boolean reversed;
	private final SectionItem[] sections;
	/**
	 * Counts sections, not list items; getItemCount gives the list length.
	 */
	private final int itemCount;
	private final SparseIntArray positionCache;

	public SortedSectionIndexer(SectionItem[] sectionArray, boolean isReversed) {
		this.reversed = isReversed;
		this.itemCount = sectionArray.length;
		this.sections = sectionArray;
		this.positionCache = new SparseIntArray(itemCount);
	}

	@Override
	public Object[] getSections() {
		return sections;
	}

	protected abstract Object getItem(int i);

	protected abstract int getItemCount();

	protected abstract Comparator getComparator();

	private int compareItems(Object item, Object key) {
		int comparison = getComparator().compare(item, key);
		if (reversed) {
			comparison = -comparison;
		}
		return comparison;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		int hi;
		int lo = 0;
		SparseIntArray cache = this.positionCache;
		if (getItemCount() == 0 || sections == null || sectionIndex <= 0) {
			return 0;
		}

		// to prevent index out of bounds exception
		if (sectionIndex >= this.itemCount) {
			sectionIndex = this.itemCount - 1;
		}
		int itemCount = getItemCount();
		Object key = sections[sectionIndex].getSectionKey();
		// A non-negative entry is returned at once. A negative one serves as an upper bound, and
		// the previous section's entry serves as a lower bound.
		int cached = cache.get(sectionIndex, Integer.MIN_VALUE);
		if (Integer.MIN_VALUE != cached) {
			if (cached >= 0) {
				return cached;
			}
			hi = -cached;
		} else {
			hi = itemCount;
		}
		if (sectionIndex > 0) {
			int minValue = cache.get(sectionIndex - 1, Integer.MIN_VALUE);
			if (minValue != Integer.MIN_VALUE) {
				lo = Math.abs(minValue);
			}
		}
		int curr = (hi + lo) / 2;
		// Ends on the first position whose item is not below the key; e.g. items A, A, B, C with
		// key B end at 2. A null item makes the search step back one.
		while (curr < hi) {
			Object item = getItem(curr);
			if (item == null) {
				if (curr == 0) {
					break;
				}
				curr--;
			} else {
				int comp = compareItems(item, key);
				if (comp == 0) {
					if (lo == curr) {
						break;
					}
					hi = curr;
					curr = lo;
				} else if (comp < 0) {
					curr += 1;
					if (curr >= itemCount) {
						curr = itemCount;
						break;
					}
				} else {
					hi = curr;
					curr = lo;
				}
				int mid = (curr + hi) / 2;
				lo = curr;
				curr = mid;
			}
		}
		cache.put(sectionIndex, curr);
		return curr;
	}

	@Override
	public int getSectionForPosition(int position) {
		Object key = getItem(position);
		// Scans from the last section and returns the first whose key is not above the item; e.g.
		// keys A, B, C with item Bx give 1.
		for (int i = this.itemCount - 1; i >= 0; i--) {
			if (compareItems(sections[i].getSectionKey(), key) <= 0) {
				return i;
			}
		}
		return 0;
	}
}
