/*
 * Builds a Drive query for the path on top of the PathStack and binds its grouped results to list
 * rows. onPathChanged stores the path's filter and calls reload. reload picks the ViewOption for
 * the path's category, clears the cached date formatter and starts a query that leaves out trashed
 * entries. QueryResultListener then replaces data, and ItemClickListener passes a clicked entry's
 * metadata to selectionListener. Each row is either a group header or a file entry, and its layout
 * id serves as the view type.
 */
package com.android.cts.gms.drive.ui.open;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.bw;
import android.support.v7.widget.ct;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.query.Filters;
import com.android.cts.gms.drive.query.Query;
import com.android.cts.gms.drive.query.QueryBuilder;
import com.android.cts.gms.drive.query.SearchableField;
import com.android.cts.gms.drive.ui.open.options.DateFormatter;
import com.android.cts.gms.drive.ui.open.options.GroupHeader;
import com.android.cts.gms.drive.ui.open.options.GroupedEntries;
import com.android.cts.gms.drive.ui.open.options.ListItem;
import com.android.cts.gms.drive.ui.open.options.ViewCategory;
import com.android.cts.gms.drive.ui.open.options.ViewOption;
import com.android.cts.gms.drive.ui.open.path.PathElement;
import com.android.cts.gms.drive.ui.open.path.PathListener;
import com.android.cts.gms.drive.ui.open.path.PathStack;
import com.android.cts.gms.drive.ui.open.path.TopLevelPaths;

import java.util.Date;

/**
 * An adapter that binds a {@link Query} to a {@link RecyclerView}
 * that contains clickable elements for file browsing and selection.
 */
public final class FileListAdapter extends bw
        implements PathListener, SelectionListener {

    /**
     * Client used for the Drive query in reload; this class never assigns it, so it must be set
     * from outside before reload runs.
     */
    ApiClient2 apiClient;
    /**
     * Filter of the last non-empty path passed to onPathChanged; it is null until then and is
     * added to the query as is.
     */
    private Filter filter;

    /**
     * Set by reload from preferences for the current category; it supplies the sort order, the
     * date formatter and, in QueryResultListener, the grouping of results.
     */
    ViewOption viewOption;

    // Null initially until we reload the data.
    GroupedEntries data;

    /**
     * Built lazily on the first entry bind after each reload because it needs a row's Context;
     * reload nulls it so a changed view option gets a new formatter.
     */
    private DateFormatter dateFormat;

    /**
     * Query result listener.
     */
    private final ResultCallback resultCallback = new QueryResultListener(this);

    /**
     * {@link OnClickListener} implementation that will handle item click events
     * from {@link FileViewHolder} item views.
     */
    private final View.OnClickListener itemClickListener = new ItemClickListener(this);

    /**
     * File selection handler.
     */
    FileSelectionListener selectionListener;

    /**
     * peek() gives the path whose category, filter and badge rules apply to the rows.
     */
    final PathStack pathStack;
    final Selection selection;
    private final OpenFilePreferences preferences;

    /**
     * A null collaborator fails here through checkNotNull instead of later during binding or
     * reload.
     */
    public FileListAdapter(PathStack pathStack, Selection selection, OpenFilePreferences preferences) {
        this.pathStack = Preconditions.checkNotNull(pathStack);
        this.selection = Preconditions.checkNotNull(selection);
        this.preferences = Preconditions.checkNotNull(preferences);
    }

    @Override
    public final ct a(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view type is a layout resource id, either file_list_entry or file_list_group_header
        // from a(int), so it is inflated directly.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        FileViewHolder holder = new FileViewHolder(view, viewType);
        // The holder is kept as the view's tag so ItemClickListener can recover it from the
        // clicked view.
        view.setTag(holder);

        // Only entry rows get badge tint and the click listener; header holders have null badges,
        // and headers take no clicks.
        if (viewType == LayoutIds.file_list_entry) {
            int tintColor = context.getResources().getColor(ColorRes.entry_badge_tint);
            holder.firstBadge.setColorFilter(tintColor);
            holder.secondBadge.setColorFilter(tintColor);
            holder.thirdBadge.setColorFilter(tintColor);
            view.setOnClickListener(itemClickListener);
        }
        return holder;
    }

    @Override
    public final void a(ct holder, int position) {
        FileViewHolder h = (FileViewHolder) holder;
        // position indexes the combined run of headers and entries in data; the count is 0 while
        // data is null, so no bind happens before a result arrives.
        ListItem data = this.data.getItem(position);
        if (data.isHeader()) {
            // Section header view.
            Preconditions.checkState(data.isHeader(), "Cannot use as group header");
            GroupHeader group = data.header;
            h.titleView.setText(group.title);

        } else {
            // File entry view.
            ScopeSpec file = data.getMetadata();
            String fileMimeType = file.getMimeType();
            // Folders are always enabled; other files are enabled only when Selection accepts
            // their MIME type.
            boolean enabled = fileMimeType.equals("application/vnd.google-apps.folder")
                    || selection.isMimeTypeAccepted(fileMimeType);
            boolean checked = file.getDriveId().equals(selection.driveId);

            h.a.setEnabled(enabled);
            h.a.setSelected(checked);
            h.titleView.setText(file.getTitle());

            TextView dateView = h.dateView;
            Context context = h.context;
            if (dateFormat == null) {
                dateFormat = viewOption.createDateFormatter(context);
            }
            DateFormatter format = dateFormat;
            Date fileDate = (Date) file.getValue(format.dateField);
            // A missing date falls back to the epoch (0 ms), so the formatter never gets null.
            if (fileDate == null) {
                fileDate = new Date(0L);
            }
            // The string at labelResId is resolved with the formatted time as its format argument.
            dateView.setText(format.context.getString(
                    format.labelResId,
                    format.formatter.format(fileDate.getTime())));
            h.iconView.setImageResource(EntryRecord2.getIconResource(fileMimeType, file.isShared()));
            h.iconView.setContentDescription(
                    h.context.getString(EntryRecord2.getDescriptionResource(fileMimeType)));

            ImageView iconView = h.iconView;
            // Disabled entries are dimmed to 60%: 0.6f on HONEYCOMB and later, and (int)(255 *
            // 0.6f) = 153 through the int overload on older releases.
            float alpha = enabled ? 1.0f : 0.6f;
            if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
                iconView.setAlpha(alpha);
            } else {
                iconView.setAlpha((int) (255.0f * alpha));
            }

            PathElement currentPath = pathStack.peek();
            h.firstBadge.setVisibility(file.isPinned() ? View.VISIBLE : View.GONE);
            // The shared badge is hidden while the SHARED top-level path is shown, and the starred
            // badge is hidden while STARRED is shown.
            h.secondBadge.setVisibility(
                    file.isShared() && currentPath != TopLevelPaths.SHARED ? View.VISIBLE : View.GONE);
            h.thirdBadge.setVisibility(
                    file.isStarred() && currentPath != TopLevelPaths.STARRED ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final int a(int position) {
        // Headers and entries report different layout ids, and a(ViewGroup, int) inflates
        // whichever id it receives.
        boolean isSection = data.getItem(position).isHeader();
        return isSection ? LayoutIds.file_list_group_header : LayoutIds.file_list_entry;
    }

    @Override
    public final void onPathChanged(PathElement path) {
        // PathStack.EMPTY is ignored, leaving the filter and the shown data unchanged.
        if (path == PathStack.EMPTY) {
            return;
        }
        filter = path.getFilter();
        reload();
    }

    /**
     * Selection changes carry no position, so the range from 0 to the full count from a() is
     * passed on.
     */
    @Override
    public final void onSelectionChanged() {
        a(0, a());
    }

    public final void reload() {
        ViewCategory category = pathStack.peek().getCategory();
        viewOption = preferences.getViewOption(category);
        // The formatter depends on viewOption, so it is rebuilt on the next bind.
        dateFormat = null;

        // The query adds a not-trashed condition to the path filter and asks only for the fields
        // bind reads, including the four date fields.
        QueryBuilder builder = new QueryBuilder()
                .addFilter(filter)
                .addFilter(Filters.eq(SearchableField.TRASHED, Boolean.valueOf(false)))
                .setFields(MetadataKeys.TITLE, MetadataKeys.DRIVE_ID,
                        MetadataKeys.MIME_TYPE, MetadataKeys.IS_PINNED,
                        MetadataKeys.IS_SHARED, DateFields.MODIFIED_DATE,
                        DateFields.MODIFIED_BY_ME_DATE, MetadataKeys.IS_STARRED,
                        DateFields.LAST_VIEWED_BY_ME_DATE, DateFields.CREATED_DATE);
        builder.sortOrder = viewOption.getSortOrder();
        Query query = builder.build();
        DriveApi.INSTANCE.query(apiClient, query).setResultCallback(resultCallback);
    }

    @Override
    public final int a() {
        // The count is headers plus buffer entries: for example, 2 headers and 10 files give 12
        // positions. It is 0 before the first result.
        return data == null ? 0 : data.headers.size() + data.buffer.getCount();
    }
}
