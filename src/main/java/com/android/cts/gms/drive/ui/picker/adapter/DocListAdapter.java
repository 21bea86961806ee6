/*
 * Adapts a DocListCursor to a list view with one row per cursor entry plus an optional trailing
 * footer row. cursorCount is re-read from the cursor in getCount() and notifyDataSetChanged(), and
 * the view type decision depends on it. Row content, click wiring and section indexing come from a
 * RowBinder that must share the adapter's cursor. Footer changes go through an
 * AdapterChangeObserver back into notifyDataSetChanged().
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.ui.picker.view.DriveIdProvider;
import com.android.cts.gms.drive.ui.picker.view.FixedSizeTextView;
import com.android.cts.gms.drive.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a document list cursor to the list view.
 */
public final class DocListAdapter extends BaseAdapter implements DocListAdapter2 {

  /** Type to return to identify normal view type. */
  private static final int VIEW_TYPE_NORMAL = 0;

  /** Type to return to identify footer view type. */
  private static final int VIEW_TYPE_FOOTER = 1;

  /** Layout id to use for each item of the list. */
  private static final int itemLayoutId = LayoutIds.docListRow;

  /** Provides the drive id of the selected entry. */
  final DriveIdProvider docListView;

  /** Receives clicks on the rows. */
  final ItemClickListener selector;

  /** The label generator for dates. */
  final DateFormatter dateFormatter;

  /** The filter for search text. */
  final SearchTextMatcher filter;

  /** Source of the data for this list view. */
  DocListCursor cursor;

  /** Binds the cursor rows to the row views. */
  RowBinder rowBinder;

  /** The footer that goes at the end of the list. */
  private final ListFooter footer;

  /** The inflater. */
  private final LayoutInflater inflater;

  /** The number of items in the cursor. */
  private int cursorCount;

  /**
   * Creates a document list adapter.
   *
   * @param context to derive resources from
   * @param docListView provides the drive id of the selected entry
   * @param dateFormatter date formatter
   * @param selector receives clicks on the rows
   * @param cursor data source for the list
   * @param footerClickListener the listener for the footer click events
   * @param filter filter for the search text
   */
  DocListAdapter(Context context, DriveIdProvider docListView,
      DateFormatter dateFormatter, ItemClickListener selector, DocListCursor cursor,
      View.OnClickListener footerClickListener, SearchTextMatcher filter) {
    this.cursor = cursor;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    this.docListView = Preconditions.checkNotNull(docListView);
    this.dateFormatter = Preconditions.checkNotNull(dateFormatter);
    this.selector = Preconditions.checkNotNull(selector);
    this.filter = Preconditions.checkNotNull(filter);

    // The observer calls this adapter's notifyDataSetChanged(), so a footer change recounts rows
    // and redraws the list.
    AdapterChangeObserver adapterChangeObserver = new AdapterChangeObserver(this);
    // A new ListFooter starts enabled with empty text, so a new adapter reports one more row than
    // its cursor has.
    this.footer = new ListFooter(inflater, footerClickListener, LayoutIds.docListFooter,
        adapterChangeObserver);
  }

  @Override
  public void swapCursor(DocListCursor cursor) {
    // The adapter owns any cursor it holds and closes the previous one when a new one is swapped
    // in.
    if (this.cursor != null) {
      this.cursor.close();
    }

    this.cursor = cursor;
    // The constructor does not set rowBinder, so it must be assigned before this runs. getView
    // asserts that the binder and the adapter hold the same cursor.
    rowBinder.cursor = cursor;

    // The sort key gets the new cursor before the section indexer is rebuilt from it, so section
    // lookups match the new rows.
    rowBinder.sortKey.setCursor(cursor);
    rowBinder.sectionIndexer = rowBinder.sortKey.createSectionIndexer();

    notifyDataSetChanged();
  }

  @Override
  public Object[] getSections() {
    // The three section methods delegate to the indexer rebuilt on each swap, so they also need
    // rowBinder set.
    return rowBinder.sectionIndexer.getSections();
  }

  @Override
  public int getPositionForSection(int section) {
    return rowBinder.sectionIndexer.getPositionForSection(section);
  }

  @Override
  public int getSectionForPosition(int position) {
    return rowBinder.sectionIndexer.getSectionForPosition(position);
  }

  private void refreshCount() {
    cursorCount = cursor == null ? 0 : cursor.getCount();
  }

  @Override
  public int getCount() {
    refreshCount();
    // An enabled footer adds one row at the end. For example, a 5-row cursor gives 6, and a null
    // cursor gives 1.
    return cursorCount + (footer.enabled ? 1 : 0);
  }

  @Override
  public Object getItem(int position) {
    DocListCursor cursor = null;
    if (this.cursor != null) {
      // Returns the cursor itself, moved to the row, so the value reflects that row only until
      // something moves the cursor again. With no cursor the result is null.
      this.cursor.moveToPosition(position);
      cursor = this.cursor;
    }
    return cursor;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public void notifyDataSetChanged() {
    refreshCount();
    super.notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Relies on cursorCount from the last getCount() or notifyDataSetChanged(). With 5 rows,
    // positions 0 to 4 are normal rows and 5 is the footer.
    return position < cursorCount ? VIEW_TYPE_NORMAL : VIEW_TYPE_FOOTER;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position) ==  VIEW_TYPE_FOOTER) {
      View footerView = convertView;
      // A recycled view is reused only if it is a Button. Otherwise the footer layout is inflated,
      // and its button is stored in the footer and given the click listener.
      if (footerView == null || !(footerView instanceof Button)) {
        footerView = footer.inflater.inflate(footer.layoutId, parent, false);
        footer.button = (Button) footerView.findViewById(ViewIds.footerButton);
        footer.button.setOnClickListener(footer.clickListener);
      }
      footer.refresh();
      return footerView;
    }
    // A normal row needs a cursor that can reach the position, and either failure throws
    // IllegalStateException.
    if (cursor == null) {
      throw new IllegalStateException("this should only be called when cursor is valid");
    }
    if (!cursor.moveToPosition(position)) {
      throw new IllegalStateException("couldn't move cursor to position " + position);
    }
    View view = convertView;
    // A newly inflated row gets a RowViewHolder as its tag. Recycled rows keep their holder, so
    // the view lookups run once per view.
    if (view == null) {
      view = inflater.inflate(itemLayoutId, parent, false);
      view.setTag(new RowViewHolder(view));
    }

    RowBinder binder = rowBinder;
    DocListCursor rowCursor = cursor;
    RowViewHolder holder = (RowViewHolder) view.getTag();
    holder.selected = true;
    DriveId driveId = rowCursor.getDriveId();
    if (!binder.cursor.equals(rowCursor)) {
      throw new AssertionError("Trying to bind view with a wrong row accessor: " + rowCursor);
    }
    // A new section label is created on every bind, and its isLeading() decides whether the
    // subtitle container and label text are shown.
    holder.thumbnailHolder = binder.sortKey.createAdapter();
    List<String> details = new ArrayList<>();
    boolean isSelectedEntry = driveId.equals(binder.docListView.getDriveId());

    FixedSizeTextView titleView = holder.titleView;
    String title = binder.cursor.getTitle();
    titleView.setTextAndTypeface(title, Typeface.DEFAULT);
    int typeNameId = EntryRecord2.getDescriptionResource(binder.cursor.getThumbnailLink());
    titleView.setContentDescription(title + " " + holder.context.getString(typeNameId));
    // A row whose thumbnail link fails the search filter is drawn disabled.
    titleView.setEnabled(binder.isItemEnabled());

    if (holder.thumbnailHolder.isLeading()) {
      String subtitle = holder.thumbnailHolder.getLabel(holder.context);
      FixedSizeTextView subtitleView = holder.subtitleView;
      holder.checkContainer.setVisibility(View.VISIBLE);
      subtitleView.setTextAndTypeface(subtitle, null);
    } else {
      holder.checkContainer.setVisibility(View.GONE);
    }

    // Get created/modified date.
    Long date = binder.sortKey.getDefaultSortKey().getDate(binder.cursor);
    // A date detail is added only when the sort key yields a date and the binder is not in the
    // pinned preset. It is formatted into the binder's sort label.
    if (date != null && !binder.pinned) {
      details.add(holder.context.getString(binder.sortLabelId,
          binder.dateFormatter.format(date.longValue())));
    }

    boolean shared = rowCursor.isShared();
    String thumbnailLink = binder.cursor.getThumbnailLink();
    ImageView iconView = holder.pinIcon;
    iconView.setImageResource(EntryRecord2.getIconResource(thumbnailLink, shared));
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
      // A disabled row shows its icon at 60 percent opacity. setAlpha on views needs Honeycomb,
      // hence the version check.
      iconView.setAlpha(binder.isItemEnabled() ? 1.0F : 0.6F);
    }

    // descriptions starts as a copy of the date detail, so the accessibility text carries the same
    // date. Each indicator label below is then added to both lists.
    List<String> descriptions = new ArrayList<>(details);
    // Each indicator is skipped when the binder's preset already implies it. When narrowLayout is
    // set, setCheckState adds a text label instead of showing the icon.
    RowBinder.setCheckState(holder, holder.sharedIcon, StringResources.sharedLabel,
        !binder.shared && rowCursor.isShared(), details, descriptions);
    RowBinder.setCheckState(holder, holder.starIcon, StringResources.pinnedLabel,
        !binder.pinned && rowCursor.isPinned(), details, descriptions);
    RowBinder.setCheckState(holder, holder.trashIcon, StringResources.starredLabel,
        !binder.starred && rowCursor.isStarred(), details, descriptions);
    String detailText = TextUtils.join("  ", details);
    String detailDescription = TextUtils.join("  ", descriptions);
    holder.detailView.setTextAndTypeface(detailText, null);
    holder.detailView.setContentDescription(detailDescription);

    // The listener captures the cursor's current position and drive id, so a click reports the row
    // as it was when bound.
    binder.bindClickListeners(rowCursor, holder, driveId);

    View rowView = holder.rowView;
    if (rowView != null) {
      Resources resources = rowView.getContext().getResources();
      if (isSelectedEntry) {
        rowView.setBackgroundColor(resources.getColor(ColorRes.selectedRowBackground));
      } else {
        int backgroundId = DrawableResources.rowBackground;
        Drawable drawable = rowView.getContext().getResources().getDrawable(backgroundId);
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
          rowView.setBackground(drawable);
        } else {
          rowView.setBackgroundDrawable(drawable);
        }
      }
    }

    view.setEnabled(rowBinder.isItemEnabled());

    // Set the detail visibility.
    RowViewHolder.class.cast(view.getTag()).detailView.setVisibility(
        RowViewHolder.class.cast(view.getTag()).selected ? View.VISIBLE : View.GONE);
    return view;
  }

  @Override
  public boolean hasStableIds() {
    // Item ids are positions, which change when the cursor is swapped, so they are not stable.
    return false;
  }

  @Override
  public void reset() {
    // Notifies only when the footer was shown, so repeated calls do nothing further.
    if (footer.enabled) {
      footer.enabled = false;
      footer.observer.onChanged();
    }
  }

  @Override
  public void setHeader(boolean buttonEnabled, String text) {
    // changed is false only when the footer is already shown with the same button state and equal
    // text. text must not be null, since equals is called on it.
    boolean changed = !(footer.enabled && footer.buttonEnabled == buttonEnabled
        && text.equals(footer.text));

    footer.enabled = true;
    footer.buttonEnabled = buttonEnabled;
    footer.text = text;

    // The fields are always stored, but the button refresh and the list notification happen only
    // on a real change.
    if (changed) {
      footer.refresh();
      footer.observer.onChanged();
    }
  }
}
