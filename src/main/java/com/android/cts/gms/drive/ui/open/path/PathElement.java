package com.android.cts.gms.drive.ui.open.path;

import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.ui.open.options.ViewCategory;

/**
 * A place of the open dialog's path: the entries it lists and the view category they are shown in.
 */
public interface PathElement {
    /**
     * The query of the entries listed here; EMPTY returns null.
     */
    Filter getFilter();

    ViewCategory getCategory();
}
