/*
 * Wraps a navigation preset as a criterion tied to an account. It carries two flags: whether it is
 * inheritable, and whether it is the main filter that CriterionSetImpl.getMainFilter looks for.
 * getFilter returns the preset's own filter. Instances are parceled as the account name, the
 * preset name and a two-element flag array, and the private Parcel constructor reads them back in
 * that order.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.ui.picker.adapter.NavigationPreset;

import java.util.Arrays;
import java.util.Locale;

/**
 * A {@link Criterion} wrapping a {@link NavigationPreset}.
 */
public class EntriesFilterCriterion implements Criterion {

    final private String accountName;

    /**
     * Read directly by CriterionSetImpl.getMainFilter, which returns this preset.
     */
    final NavigationPreset filter;

    final private boolean isInheritable;

    /**
     * Marks this criterion as the main filter; at most one such criterion may be in a
     * CriterionSetImpl when getMainFilter is called.
     */
    final boolean isMainFilter;

    EntriesFilterCriterion(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public EntriesFilterCriterion(NavigationPreset filter, String accountName) {
        this.filter = Preconditions.checkNotNull(filter);
        this.isInheritable = false;
        this.accountName = Preconditions.checkNotNull(accountName);
        // Criteria built here are never inheritable and are always main filters.
        this.isMainFilter = true;
    }

    @Override
    public final Filter getFilter() {
        return filter.filter;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EntriesFilterCriterion) {
            EntriesFilterCriterion criterion = (EntriesFilterCriterion) obj;
            return filter.equals(criterion.filter) &&
                    isInheritable == criterion.isInheritable &&
                    accountName.equals(criterion.accountName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {EntriesFilterCriterion.class, isInheritable, filter,
                accountName, isMainFilter});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accountName);
        // The preset travels by its enum name and is looked up again with valueOf when read.
        parcel.writeString(filter.name());
        // Index 0 holds isInheritable and index 1 holds isMainFilter; the reader depends on that
        // order.
        parcel.writeBooleanArray(new boolean[] {isInheritable, isMainFilter});
    }

    private EntriesFilterCriterion(Parcel parcel) {
        accountName = Preconditions.checkNotNull(parcel.readString());
        // valueOf throws for a name that is not a NavigationPreset constant.
        filter = Preconditions.checkNotNull(NavigationPreset.valueOf(parcel.readString()));
        boolean[] booleans = parcel.createBooleanArray();
        isInheritable = booleans[0];
        isMainFilter = booleans[1];
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "EntriesFilterCriterion {accountName=%s, filter=%s, "
                        + "isInheritable=%s, isMainFilter=%s}",
                accountName, filter.toString(), isInheritable, isMainFilter);
    }

    public static final Parcelable.Creator CREATOR = new EntriesFilterCriterionCreator();
}
