/*
 * Holds the child views of one list row, looked up once per holder according to the view type.
 * Entry rows get a title, a date, an icon and three badges; header rows get only a title, and
 * their other fields are null.
 */
package com.android.cts.gms.drive.ui.open;

import android.content.Context;
import android.support.v7.widget.ct;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

/**
 * View holder object that contains references to the views of a file entry
 * or a group header.
 */
public final class FileViewHolder extends ct {

    public final Context context;
    public final TextView titleView;
    public final TextView dateView;
    public final ImageView iconView;
    public final ImageView firstBadge;
    public final ImageView secondBadge;
    public final ImageView thirdBadge;

    /**
     * viewType must be the layout id the view was inflated from, as FileListAdapter passes it; any
     * value other than file_list_entry is treated as a header.
     */
    public FileViewHolder(View view, int viewType) {
        super(view);
        context = view.getContext();
        if (viewType == LayoutIds.file_list_entry) {
            titleView = (TextView) view.findViewById(ViewIds.entry_title);
            dateView = (TextView) view.findViewById(ViewIds.entry_date);
            iconView = (ImageView) view.findViewById(ViewIds.entry_icon);
            firstBadge = (ImageView) view.findViewById(ViewIds.entry_first_badge);
            secondBadge = (ImageView) view.findViewById(ViewIds.entry_second_badge);
            thirdBadge = (ImageView) view.findViewById(ViewIds.entry_third_badge);
        } else {
            titleView = (TextView) view.findViewById(ViewIds.group_header_title);
            dateView = null;
            iconView = null;
            firstBadge = null;
            secondBadge = null;
            thirdBadge = null;
        }
    }
}
