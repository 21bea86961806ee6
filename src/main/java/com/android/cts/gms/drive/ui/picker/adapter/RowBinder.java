package com.android.cts.gms.drive.ui.picker.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.ui.picker.list.section.PickerSource;
import com.android.cts.gms.drive.ui.picker.view.DriveIdProvider;
import com.android.cts.gms.drive.util.DateFormatter;

import java.util.List;

/**
 * Binds the row cursor to the row view.
 */
public final class RowBinder {

  /** The row cursor. */
  DocListCursor cursor;

  /** Receives clicks on the rows. */
  final ItemClickListener selector;

  /** Sort label resource id for default sort key. */
  final int sortLabelId;

  /** The sort key. */
  final PickerSource sortKey;

  /** The indexer for sections by current sort key. */
  SectionIndexer sectionIndexer;

  /** Provides the drive id of the selected entry. */
  final DriveIdProvider docListView;

  /** The label generator for dates. */
  final DateFormatter dateFormatter;

  /** Whether the preset is shared. */
  final boolean shared;

  /** Whether the preset is pinned. */
  final boolean pinned;

  /** Whether the preset is starred. */
  final boolean starred;

  /** The filter for the search query. */
  private final SearchTextMatcher filter;

  public RowBinder(DocListCursor cursor, PickerSource sortKey, NavigationPreset preset,
      DriveIdProvider docListView, DateFormatter dateFormatter, ItemClickListener selector,
      SearchTextMatcher filter) {
    // Only one preset flag can be true. Each one hides the matching indicator on the rows.
    this.shared = preset.equals(NavigationPreset.SHARED_WITH_ME);
    this.pinned = preset.equals(NavigationPreset.PINNED);
    this.starred = preset.equals(NavigationPreset.STARRED);
    this.docListView = docListView;
    this.sortKey = sortKey;
    this.dateFormatter = dateFormatter;
    this.selector = Preconditions.checkNotNull(selector);
    // Sort keys not listed here are labelled as last modified.
    switch (sortKey.getDefaultSortKey()) {
      case LAST_MODIFIED:
        this.sortLabelId = StringResources.sortLabelLastModified;
        break;
      case LAST_OPENED:
        this.sortLabelId = StringResources.sortLabelLastOpened;
        break;
      case MODIFIED_BY_ME:
        this.sortLabelId = StringResources.sortLabelModifiedByMe;
        break;
      case SHARED_WITH_ME:
        this.sortLabelId = StringResources.sortLabelSharedWithMe;
        break;
      default:
        this.sortLabelId = StringResources.sortLabelLastModified;
        break;
    }
    this.filter = Preconditions.checkNotNull(filter);
    // The indexer is built here, but it must be rebuilt whenever the sort key's cursor changes.
    sectionIndexer = sortKey.createSectionIndexer();

    this.cursor = cursor;
  }

  /**
   * Shows or hides the indicator icon, or on large screens adds its label to the row's details.
   */
  static void setCheckState(RowViewHolder holder, ImageView checkIcon, int labelId,
      boolean isEnabled, List<String> labels, List<String> descriptions) {
    // Wide layouts use a tinted icon. Otherwise the label text is added to both lists, and the
    // icon is left untouched.
    if (!holder.narrowLayout) {
      checkIcon.setColorFilter(
          checkIcon.getContext().getResources().getColor(ColorRes.indicatorTint),
          PorterDuff.Mode.SRC_ATOP);
      checkIcon.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    } else {
      if (isEnabled) {
        labels.add(holder.context.getString(labelId));
        descriptions.add(holder.context.getString(labelId));
      }
    }
  }

  final void bindClickListeners(DocListCursor cursor, RowViewHolder rowHolder, DriveId driveId) {
    // The position is captured now, so a click reports where the row was when it was bound.
    int position = cursor.getPosition();
    View.OnClickListener listener = new RowClickListener(this, position, driveId);
    // Null entries are skipped because the click target may be missing from the layout.
    for (View view : rowHolder.clickableViews) {
      if (null != view) {
        view.setOnClickListener(listener);
      }
    }
  }

  /**
   * This reads the binder's cursor, so the cursor must already be on the row.
   */
  final boolean isItemEnabled() {
    String thumbnailLink = cursor.getThumbnailLink();
    return filter.matches(thumbnailLink);
  }
}
