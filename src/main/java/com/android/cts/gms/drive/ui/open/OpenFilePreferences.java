/*
 * Keeps view-option overrides per category and falls back to the category's default when none is
 * set. It is written to a Parcel as a count followed by one category key and one option key for
 * each override.
 */
package com.android.cts.gms.drive.ui.open;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.ui.open.options.ViewCategory;
import com.android.cts.gms.drive.ui.open.options.ViewOption;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Contains view preferences for the open dialog.
 */
public class OpenFilePreferences implements Parcelable {

    public static final Parcelable.Creator CREATOR = new SyncException();

    /**
     * Keys are ViewCategory and values are ViewOption; only categories set through setViewOption
     * appear here.
     */
    private final Map overrides = new HashMap();

    public final ViewOption getViewOption(ViewCategory category) {
        Preconditions.checkNotNull(category);
        ViewOption override = (ViewOption) overrides.get(category);
        return override == null ? category.defaultOption : override;
    }

    /**
     * A null category or option fails at once, and setting a category again replaces its earlier
     * option.
     */
    public final void setViewOption(ViewCategory category, ViewOption option) {
        Preconditions.checkNotNull(category);
        Preconditions.checkNotNull(option);
        overrides.put(category, option);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The count comes first so a reader knows how many key pairs follow; for example, two
        // overrides write 2 and then four strings.
        out.writeInt(overrides.size());
        for (Map.Entry override : (Set<Map.Entry>) overrides.entrySet()) {
            out.writeString(((ViewCategory) override.getKey()).key);
            out.writeString(((ViewOption) override.getValue()).getKey());
        }
    }
}
