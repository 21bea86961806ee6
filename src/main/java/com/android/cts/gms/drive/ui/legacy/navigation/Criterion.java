package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcelable;

import com.android.cts.gms.drive.query.Filter;

/**
 * A navigation criterion. A dimension with which an entry list can be limited.
 */
public interface Criterion extends Parcelable {

    /**
     * Returns a {@link Filter} equivalent to this criterion.
     */
    Filter getFilter();
}
