package com.android.cts.gms.drive.ui.open;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.drive.ui.open.options.ViewCategory;
import com.android.cts.gms.drive.ui.open.options.ViewOption;

/**
 * {@code Parcelable.Creator} for {@link OpenFilePreferences}: reads the count of chosen options,
 * then each category key and option key, as OpenFilePreferences.writeToParcel writes them.
 */
final class SyncException implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        OpenFilePreferences preferences = new OpenFilePreferences();
        // A count of zero or less reads no pairs.
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            ViewCategory category = ViewCategory.forKey(parcel.readString());
            ViewOption option = ViewOption.forKey(parcel.readString());
            // A pair with a key naming no known category or option is dropped, but both strings
            // were still read, so the next pair stays aligned.
            if (category != null && option != null) {
                preferences.setViewOption(category, option);
            }
        }
        return preferences;
    }

    @Override
    public final Object[] newArray(int size) {
        return new OpenFilePreferences[size];
    }
}
