package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcelable;

import com.android.cts.gms.drive.query.Query;
import com.android.cts.gms.drive.ui.picker.adapter.NavigationPreset;

/**
 * An ordered group of criteria that together narrow an entry list and can be sent in a parcel.
 */
public interface CriterionSet extends Parcelable, Iterable {

    /**
     * Returns true if this {@link CriterionSet} contains the given criterion.
     */
    boolean containsCriterion(Criterion criterion);

    /**
     * Returns a Query created from this {@link CriterionSet}'s {@link Criterion} .
     */
    Query getQuery();

    /**
     * Returns the {@link NavigationPreset} of the main filter if this {@link CriterionSet}
     * contains one, null otherwise.
     */
    NavigationPreset getMainFilter();
}
