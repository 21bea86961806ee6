/*
 * Fixed views of the file list, each pairing a query filter with a default sort field and the set
 * of sort fields it allows. The constructor ANDs every preset's filter with a not-trashed
 * condition. Presets built with the two-argument constructor allow every sort field except
 * SHARED_WITH_ME_DATE. SHARED_WITH_ME is the only preset that allows that field, together with
 * FOLDERS_THEN_TITLE.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.query.Filters;
import com.android.cts.gms.drive.query.SearchableField;
import com.android.cts.gms.drive.query.internal.MatchAllFilter;
import com.android.cts.gms.drive.ui.picker.list.section.SortField;

import java.util.EnumSet;

public enum NavigationPreset {
  NONE(new MatchAllFilter(), SortField.LAST_MODIFIED),
  STARRED(Filters.eq(MetadataKeys.STARRED, true), SortField.LAST_MODIFIED),
  PINNED(Filters.eq(MetadataKeys.PINNED, true), SortField.FOLDERS_THEN_TITLE),
  SHARED_WITH_ME(
      Filters.sharedWithMe(), SortField.SHARED_WITH_ME_DATE,
      EnumSet.of(SortField.FOLDERS_THEN_TITLE, SortField.SHARED_WITH_ME_DATE)),
  /**
   * Matches items whose parents include the drive id built from the resource id "root".
   */
  MY_DRIVE(
      Filters.eq(MetadataKeys.PARENTS, DriveId.fromResourceId("root")), SortField.FOLDERS_THEN_TITLE),
  /**
   * Keeps items opened by the current user and excludes folders by their MIME type.
   */
  RECENT(
      Filters.and(
          Filters.openedByMe(),
          Filters.not(Filters.eq(SearchableField.MIME_TYPE, "application/vnd.google-apps.folder"))),
      SortField.LAST_OPENED_BY_ME);

  public final Filter filter;
  public final SortField sortField;
  private final EnumSet<SortField> sortFields;

  NavigationPreset(Filter preFilter, SortField sortField) {
    this(preFilter, sortField, EnumSet.complementOf(EnumSet.of(SortField.SHARED_WITH_ME_DATE)));
  }

  NavigationPreset(Filter preFilter, SortField sortField, EnumSet<SortField> sortFields) {
    // Added to each preset's filter, so no preset matches trashed items.
    Filter defaultFilterToApply = Filters.eq(MetadataKeys.TRASHED, Boolean.FALSE);
    this.filter = Filters.and(preFilter, defaultFilterToApply);
    this.sortField = sortField;
    this.sortFields = sortFields;
  }
}
