package com.android.cts.gms.location.places;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An app's report that the user is at a place: the place id, a tag and the report's source.
 */
public final class PlaceReport implements SafeParcelable {
    public static final PlaceReportCreator CREATOR = new PlaceReportCreator();

    final int versionCode;
    public final String placeId;
    public final String tag;
    public final String source;

    /**
     * Package-private, with final fields. PlaceReportCreator reads and writes them, so a field
     * added here needs both sides there.
     */
    PlaceReport(int versionCode, String placeId, String tag, String source) {
        this.versionCode = versionCode;
        this.placeId = placeId;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        PlaceReportCreator.writePlaceReport(this, parcel);
    }
}
