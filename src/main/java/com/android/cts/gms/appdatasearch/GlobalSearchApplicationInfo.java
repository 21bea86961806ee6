package com.android.cts.gms.appdatasearch;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An app that takes part in global search, as it registers itself: its label.
 */
public class GlobalSearchApplicationInfo implements SafeParcelable {
    public static final GlobalSearchApplicationInfoCreator CREATOR = new GlobalSearchApplicationInfoCreator();
    final int versionCode;
    public String label;
    /** The app's own settings for global search, not parcelled: only the index fills them. */
    public int icingApiVersion;
    public String searchDetails;
    public String settingsIntent;
    public String defaultIconUri;
    public String homeActivity;

    /**
     * The label stays null.
     */
    public GlobalSearchApplicationInfo() {
        this(1, null);
    }

    /**
     * Only the label is set; the fields not written to the parcel stay 0 or null.
     */
    public GlobalSearchApplicationInfo(String label) {
        this(1, label);
    }

    GlobalSearchApplicationInfo(int versionCode, String label) {
        this.versionCode = versionCode;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the label and the version go into the parcel, so the other fields come back as 0 or
        // null after a round trip.
        GlobalSearchApplicationInfoCreator.writeGlobalSearchApplicationInfo(this, parcel, flags);
    }
}
