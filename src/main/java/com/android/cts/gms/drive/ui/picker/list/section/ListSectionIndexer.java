package com.android.cts.gms.drive.ui.picker.list.section;

import com.android.cts.gms.drive.ui.picker.adapter.DocListCursor;

/**
 * {@link SortedSectionIndexer} whose items are read from a
 * {@link DocListCursor}.
 *
 * <p>
 * The cursor position is restored after each item is read.
 */
public abstract class ListSectionIndexer extends SortedSectionIndexer {
	private final DocListCursor fileList;

	public ListSectionIndexer(DocListCursor docListCursor,
			SectionItem[] sectionArray, boolean z) {
		super(sectionArray, z);
		this.fileList = docListCursor;
	}

	/**
	 * The cursor is shared, so its position is put back even if valueFor throws; a caller
	 * iterating it is left where it was.
	 */
	@Override
	protected final Object getItem(int i) {
		int position = this.fileList.getPosition();
		this.fileList.moveToPosition(i);
		try {
			return valueFor(this.fileList);
		} finally {
			this.fileList.moveToPosition(position);
		}
	}

	@Override
	protected final int getItemCount() {
		return this.fileList.getCount();
	}

	/**
	 * Reads the sort key from the cursor's current row; it must match the comparator's ordering.
	 */
	protected abstract Object valueFor(DocListCursor docListCursor);
}
