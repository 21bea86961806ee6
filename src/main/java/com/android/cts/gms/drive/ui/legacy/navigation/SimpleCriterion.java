/*
 * Keeps a fixed registry of shared criteria keyed by a kind string, holding one entry,
 * "notInTrash", whose filter matches entries not marked trashed. forKind returns the registered
 * instance and fails for unknown kinds. Only the kind is parceled; SimpleCriterionCreator looks it
 * up again, so the filter never travels and the receiver gets the shared instance.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.query.Filters;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A {@link Criterion} wrapping a {@link Filter}.
 */
public final class SimpleCriterion implements Criterion {

    private static final Map instances =
            new HashMap();

    public static final Parcelable.Creator CREATOR;

    static {
        // The map field is declared above this block, so it already exists when entries are
        // registered here.
        Filter notTrashedFilter =
                Filters
                        .eq(com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys.TRASHED, false);
        instances
                .put("notInTrash", new SimpleCriterion("notInTrash", notTrashedFilter));
        // CREATOR is declared without an initializer, so it must be assigned in this block.
        CREATOR = new SimpleCriterionCreator();
    }

    public static SimpleCriterion forKind(String kind) {
        // Unknown kinds fail the null check instead of returning null.
        return Preconditions.checkNotNull(
                (SimpleCriterion) instances.get(kind));
    }

    private final String kind;

    private final Filter filter;

    private SimpleCriterion(String kind, Filter filter) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SimpleCriterion) {
            SimpleCriterion other = (SimpleCriterion) obj;
            // Kind alone decides equality; the registry holds one instance per kind.
            return kind.equals(other.kind);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {SimpleCriterion.class, kind});
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(kind);
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "SimpleCriterion {kind = \"%s\"}", kind);
    }
}
