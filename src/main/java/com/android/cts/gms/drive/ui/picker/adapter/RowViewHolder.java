package com.android.cts.gms.drive.ui.picker.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.drive.ui.picker.list.section.SectionLabel;
import com.android.cts.gms.drive.ui.picker.view.FixedSizeTextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the views of a document list row.
 */
public final class RowViewHolder {

  /** The context to derive text labels from. */
  final Context context;

  /** The title text. */
  final FixedSizeTextView titleView;

  /** The section label of the row. */
  SectionLabel thumbnailHolder;

  /** Shows the section label text. */
  final FixedSizeTextView subtitleView;

  /** The container of the subtitle, hidden when there is no section label text. */
  final View checkContainer;

  private final View divider;

  /** Shows the row's details, such as the date and the indicator labels. */
  final FixedSizeTextView detailView;

  /** Row views that accept click events to start the row action. */
  final List<View> clickableViews;

  /** Shows the entry type icon. */
  final ImageView pinIcon;

  /** Shows whether the entry is shared. */
  final ImageView sharedIcon;

  /** Shows whether the entry is pinned. */
  final ImageView starIcon;

  /** Shows whether the entry is starred. */
  final ImageView trashIcon;

  /** The view whose background marks the selected entry. */
  final View rowView;

  /** Whether the screen is large, so that indicators are shown as text. */
  final boolean narrowLayout;

  /** Whether the detail view is shown. */
  boolean selected;

  public RowViewHolder(View rowView) {
    this.context = rowView.getContext();
    this.titleView = (FixedSizeTextView) rowView.findViewById(ViewIds.title);
    this.thumbnailHolder = null;
    this.subtitleView = (FixedSizeTextView) rowView.findViewById(ViewIds.subtitle);
    this.checkContainer = rowView.findViewById(ViewIds.subtitleContainer);
    this.divider = rowView.findViewById(ViewIds.divider);
    this.detailView = (FixedSizeTextView) rowView.findViewById(ViewIds.details);
    // There is one click target; the list cannot be changed after this.
    this.clickableViews = Collections.unmodifiableList(Preconditions.checkNotNull(
        Arrays.asList(new View[] {rowView.findViewById(ViewIds.clickTarget)})));
    this.pinIcon = (ImageView) rowView.findViewById(ViewIds.typeIcon);
    ViewCompat.setAccessibilityDelegate(this.pinIcon, new RowAccessibilityDelegate(this));
    this.sharedIcon = (ImageView) rowView.findViewById(ViewIds.sharedIcon);
    this.starIcon = (ImageView) rowView.findViewById(ViewIds.pinnedIcon);
    this.trashIcon = (ImageView) rowView.findViewById(ViewIds.starredIcon);
    this.rowView = rowView.findViewById(ViewIds.rowRoot);

    Resources resources = context.getResources();
    // This is true only for screen sizes above large.
    boolean ldsupport = ((resources.getConfiguration().screenLayout &
        Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE);
    boolean onLeft = false;
    // With API 11 or later and a screen above large, the text layout is always used. Otherwise it
    // needs API 13, a screen no bigger than large and a smallest width of at least 600dp.
    if (!VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB) || !ldsupport) {
      Configuration config = resources.getConfiguration();
      onLeft = (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB_MR2)
              && (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <=
                  Configuration.SCREENLAYOUT_SIZE_LARGE
              && config.smallestScreenWidthDp >= 600);
    } else {
      onLeft = true;
    }
    this.narrowLayout = onLeft;
  }
}
