package com.android.cts.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A help suggestion shown while offline; OfflineSuggestionCreator reads and writes fields 1 to 5.
 */
public final class OfflineSuggestion implements SafeParcelable {
    /**
     * The parcel format lives in OfflineSuggestionCreator; a new field must be added there for
     * reading and writing alike.
     */
    public static final Parcelable.Creator CREATOR = new OfflineSuggestionCreator();

    final int type;
    final String title;
    final String subtitle;
    final String url;
    final String description;

    OfflineSuggestion(int type, String title, String subtitle, String url, String description) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.description = description;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Delegates so that writing and reading stay in one class.
        OfflineSuggestionCreator.writeOfflineSuggestion(this, out);
    }
}
