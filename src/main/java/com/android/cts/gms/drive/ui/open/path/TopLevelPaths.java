package com.android.cts.gms.drive.ui.open.path;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.query.Filters;
import com.android.cts.gms.drive.ui.open.options.ViewCategory;

/**
 * The places at the top of the path: the account's root folder and the shared and starred entries.
 */
public final class TopLevelPaths implements PathElement {
    /**
     * ROOT uses the "root" resource id rather than a fetched id, so building it needs no metadata
     * call.
     */
    public static final TopLevelPaths ROOT = new TopLevelPaths(Filters.in(MetadataKeys.PARENTS, DriveId.fromResourceId("root")), ViewCategory.FOLDERS);
    /**
     * SHARED and STARRED match a flag on any entry, not a parent, and each shows in its own view
     * category.
     */
    public static final TopLevelPaths SHARED = new TopLevelPaths(Filters.eq(MetadataKeys.SHARED, Boolean.TRUE), ViewCategory.SHARED);
    public static final TopLevelPaths STARRED = new TopLevelPaths(Filters.eq(MetadataKeys.STARRED, Boolean.TRUE), ViewCategory.STARRED);

    private final Filter filter;
    private final ViewCategory category;

    /**
     * Private, so the three constants are the only instances.
     */
    private TopLevelPaths(Filter filter, ViewCategory category) {
        this.filter = filter;
        this.category = category;
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    @Override
    public final ViewCategory getCategory() {
        return category;
    }
}
