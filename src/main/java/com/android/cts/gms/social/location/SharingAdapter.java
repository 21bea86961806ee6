/*
 * Builds the rows of the location sharing list from DeviceLocationSettings. There is a BEST card
 * at row 0, a CITY card at the last row and a divider just above it. When people are shared, a
 * header at row 1 is followed by one row per person, or, when collapsed, by two people and a
 * show-more row. a() counts rows, a(int) maps a position to one of five view types, a(ViewGroup,
 * int) creates a view for a type and a(ct, int) fills it. expand() and RemoveShareTask change
 * expanded and the list, so the count and type logic must stay consistent with them.
 */
package com.android.cts.gms.social.location;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v7.widget.bw;
import android.support.v7.widget.ct;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.cache.LruObjectCache;
import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SharingAdapter extends bw {
    final Context context;
    private ShareScopeListener listener;
    /**
     * While this is null, a() returns 0; a(int) must not be called then because it reads
     * sharedPeople.
     */
    DeviceLocationSettings settings;
    /**
     * When false and more than two people are shared, only two person rows plus a show-more row
     * are counted.
     */
    boolean expanded;
    /**
     * Bitmaps keyed by TimeShare id; the cache is also passed to each TimeShareImageTask.
     */
    private final LruObjectCache bitmapCache;
    private TimeShareCallback activity;
    final android.support.v4.app.v fragmentManager;

    // Replaces the "show more" row by the remaining shared people.
    void expand() {
        List people = this.settings.sharedPeople;
        // lastPosition is the final card's row, and when collapsed the show-more row is two above
        // it. Example: five people collapsed gives 7 rows, so lastPosition is 6, the show-more row
        // is 4, and c receives 4 and 3, the number of people not yet shown.
        int lastPosition = a() - 1;
        this.expanded = true;
        e(lastPosition - 2);
        c(lastPosition - 2, people.size() - 2);
    }

    // Creates the view holder for the given view type.
    @Override
    public final ct a(ViewGroup viewGroup, int viewType) {
        View createView;
        switch (viewType) {
            case 0:
                createView = LayoutInflater.from(this.context)
                        .inflate(LayoutIds.location_sharing_acl_card, null);
                break;

            case 1:
                Resources resources = this.context.getResources();
                // xdpi / 160 is the pixel size of one density-independent pixel along x, so the
                // divider is about 1dp tall; xdpi 320 gives a 2-pixel line.
                float dpi = resources.getDisplayMetrics().xdpi / 160.0f;
                createView = new View(this.context);
                createView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.round(dpi)));
                createView.setBackgroundColor(resources.getColor(ColorRes.location_sharing_divider));
                break;

            case 2:
                createView = LayoutInflater.from(this.context)
                        .inflate(LayoutIds.location_sharing_header, null);
                createView.findViewById(ViewIds.location_sharing_info_button).setOnClickListener(
                        new InfoClickListener(this));
                break;

            case 3:
                createView = LayoutInflater.from(this.context)
                        .inflate(LayoutIds.location_sharing_show_more, null);
                break;

            case 4:
                createView = LayoutInflater.from(this.context)
                        .inflate(LayoutIds.location_sharing_time_share, null);
                break;

            // a(int) returns only types 0 to 4, so any other value means the two methods are out
            // of step.
            default:
                throw new IllegalArgumentException(
                        "Unknown view type given in onCreateViewHolder: " + viewType);
        }
        return new ItemViewHolder(createView);
    }

    // Binds the row at the given position.
    @Override
    public final void a(ct holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        switch (a(position)) {
            case 0:
                LocationSharingAclCardView card = (LocationSharingAclCardView) holder2.a;
                // Position 0 is the BEST card; the only other type-0 row, the last one, is the
                // CITY card.
                if (position == 0) {
                    card.bind(LocationPrecision.BEST, this.listener);
                    card.setDetail(buildAudienceText(this.settings.audience), isNullOrEmpty(this.settings
                            .audience.members));
                    break;
                }
                card.bind(LocationPrecision.CITY, this.listener);
                card.setDetail(buildAudienceText(this.settings.circleAudience),
                               isNullOrEmpty(this.settings.circleAudience.members));
                break;

            case 3:
                holder2.a.setOnClickListener(new ShowMoreClickListener(this));
                break;

            case 4:
                // Person rows start at position 2, after the BEST card and the header, which gives
                // the offset.
                TimeShare timeShare = (TimeShare) this.settings.sharedPeople.get(position - 2);
                TimeShareView timeShareView = (TimeShareView) holder2.a;
                TimeShareCallback timeShareCallback = this.activity;
                LruObjectCache lruObjectCache = this.bitmapCache;
                timeShareView.timeShare = timeShare;
                timeShareView.callbacks = timeShareCallback;
                timeShareView.titleView.setText(timeShare.accountName);
                TextView textView = timeShareView.subtitleView;
                long j = timeShare.endTime;
                Resources resources2 = timeShareView.getResources();
                // endTime is converted as milliseconds into whole minutes, truncating any
                // remainder.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(j);
                String format;
                // Under 15 minutes gets one fixed text; longer values are split into hours and
                // remaining minutes. Example: 135 gives 2 and 15 and the hours-and-minutes text,
                // 60 gives 1 and 0 and the hours plural alone, and 45 gives 0 hours and keeps the
                // minutes-only text.
                if (minutes < 15) {
                    format = resources2.getString(com.android.cts.gms.StringResources.time_share_under_fifteen_minutes);
                }
                else {
                    long j2 = minutes / 60;
                    minutes %= 60;
                    format = resources2.getString(com.android.cts.gms.StringResources.time_share_minutes, Long.valueOf(minutes));
                    // The hour count is narrowed to int to pick the plural form and is also passed
                    // as the format argument.
                    String quantityString = resources2.getQuantityString(com.android.cts.gms.Plurals.time_share_hours, (int) j2, Long.valueOf(j2));
                    if (j2 != 0) {
                        format = minutes == 0 ? quantityString : (j2 == 1 && minutes == 1) ? resources2.getString(com.android.cts.gms.StringResources.time_share_one_hour_one_minute) : j2 == 1 ? resources2.getString(com.android.cts.gms.StringResources.time_share_one_hour_minutes, Long.valueOf(minutes)) : minutes == 1 ? resources2.getString(com.android.cts.gms.StringResources.time_share_hours_one_minute, Long.valueOf(j2)) : resources2.getString(com.android.cts.gms.StringResources.time_share_hours_minutes, Long.valueOf(j2), Long.valueOf(minutes));
                    }
                }
                textView.setText(format);
                // On a cache hit the bitmap is set at once. On a miss the default bitmap is shown
                // and a TimeShareImageTask is started for this share with the view, icon view and
                // cache.
                Bitmap bitmap = (Bitmap) lruObjectCache.get(timeShare.id);
                if (bitmap == null) {
                    timeShareView.iconView.setImageBitmap(timeShareView.iconFactory.defaultBitmap());
                    TimeShareImageTask timeShareImageTask = new TimeShareImageTask(timeShareView, timeShareView.iconView, lruObjectCache);
                    TimeShare[] timeShareArr = new TimeShare[1];
                    timeShareArr[0] = timeShare;
                    timeShareImageTask.execute(timeShareArr);
                } else {
                    timeShareView.iconView.setImageBitmap(bitmap);
                }
                timeShareView.actionView.setOnClickListener(new TimeShareViewClickListener(timeShareView));
                break;

            default:
                break;
        }
    }

    public SharingAdapter(LruObjectCache bitmapCache,
                          android.support.v4.app.v fragmentManager,
                          LocationSharingSettingsActivity locationSharingSettingsActivity) {
        this.context = locationSharingSettingsActivity;
        // The activity fills three roles here: context, share-scope listener and time-share
        // callback.
        this.listener = locationSharingSettingsActivity;
        this.activity = locationSharingSettingsActivity;
        this.bitmapCache = bitmapCache;
        this.fragmentManager = fragmentManager;
        this.settings = null;
    }

    // Number of rows: two cards, a divider, and when people are shared a header plus their rows.
    @Override
    public final int a() {
        int count;
        if (this.settings == null) {
            count = 0;
        } else {
            int size = this.settings.sharedPeople.size();
            count = 3;
            if (size > 0) {
                // With settings there are always two cards and a divider. People add a header and
                // their rows: expanded or at most two people gives size + 4, and collapsed gives 2
                // + 5. Example: five people give 7 rows collapsed and 9 expanded.
                count = (this.expanded || size <= 2) ? size + 4 : Math.min(size, 2) + 5;
            }
        }
        return count;
    }

    // View type of the row at the given position.
    @Override
    public final int a(int position) {
        int i;
        // itemCount here holds the last position, not the row count.
        int itemCount = a() - 1;
        List people = this.settings.sharedPeople;
        // Both ends are cards (type 0), and the row just above the last card is the divider (type
        // 1).
        if (position == 0 || position == itemCount + 0) {
            i = 0;
        } else if (position == itemCount - 1) {
            i = 1;
        } else if (people.size() <= 0 || position != 1) {
            if (!this.expanded && people.size() > 2 && position == itemCount - 2) {
                i = 3;
            } else {
                i = 4;
            }
        } else {
            i = 2;
        }
        return i;
    }

    private String buildAudienceText(Audience audience) {
        List audienceMemberList = audience.members;
        // A null or empty member list yields an empty string.
        if (isNullOrEmpty(audienceMemberList)) {
            return "";
        }
        Resources resources = this.context.getResources();
        // Members without a display name are shown with the platform's unknownName string.
        String string = resources.getString(android.R.string.unknownName);
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        Iterator it = audienceMemberList.iterator();
        while (it.hasNext()) {
            AudienceMember audienceMember = (AudienceMember) it.next();
            if (audienceMember.isSystemGroup()) {
                // System groups are inserted at the front and circles are appended after them;
                // individuals are collected separately and added last, so groups lead the list.
                arrayList.add(0, resources.getString(com.android.cts.gms.StringResources.audience_group_label));
            } else if (audienceMember.isCircle()) {
                String str = audienceMember.displayName;
                if (TextUtils.isEmpty(str)) {
                    str = string;
                }
                arrayList.add(str);
            } else {
                String str = audienceMember.displayName;
                if (TextUtils.isEmpty(str)) {
                    str = string;
                }
                arrayList2.add(str);
            }
        }
        // Measured before individuals are added: more than two groups and circles selects the "and
        // more" text instead of an exact count.
        boolean z = arrayList.size() > 2;
        arrayList.addAll(arrayList2);
        String str2;
        // Names are HTML-escaped before substitution, so characters such as < and & in names are
        // encoded.
        switch (arrayList.size()) {
            case 0:
                str2 = "";
                break;
            case 1:
                str2 = TextUtils.htmlEncode((String) arrayList.get(0));
                str2 = resources.getString(com.android.cts.gms.StringResources.audience_one_name, str2);
                break;
            case 2:
                str2 = TextUtils.htmlEncode((String) arrayList.get(0));
                string = TextUtils.htmlEncode((String) arrayList.get(1));
                str2 = resources.getString(com.android.cts.gms.StringResources.audience_two_names, str2, string);
                break;
            case 3:
                str2 = TextUtils.htmlEncode((String) arrayList.get(0));
                string = TextUtils.htmlEncode((String) arrayList.get(1));
                String htmlEncode = TextUtils.htmlEncode((String) arrayList.get(2));
                str2 = resources.getString(com.android.cts.gms.StringResources.audience_three_names, str2, string, htmlEncode);
                break;
            default:
                str2 = TextUtils.htmlEncode((String) arrayList.get(0));
                string = TextUtils.htmlEncode((String) arrayList.get(1));
                // Example: four circles and one person give z true and the and-more text, while
                // one circle and three people give z false and a count of 2.
                if (z) {
                    str2 = resources.getString(com.android.cts.gms.StringResources.audience_two_names_and_more, str2, string);
                } else {
                    str2 = resources.getString(com.android.cts.gms.StringResources.audience_two_names_and_count, str2, string, 
                            Integer.valueOf(arrayList.size() - 2));
                }
                break;
        }
        return str2;
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.size() == 0;
    }
}
