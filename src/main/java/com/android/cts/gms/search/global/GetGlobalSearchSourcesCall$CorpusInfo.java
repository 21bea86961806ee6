package com.android.cts.gms.search.global;

import android.os.Bundle;
import android.os.Parcel;
import com.android.cts.gms.appdatasearch.Feature;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetGlobalSearchSourcesCall$CorpusInfo; its fields are the ones GetGlobalSearchSourcesCorpusInfoCreator reads and writes.
 */
public class GetGlobalSearchSourcesCall$CorpusInfo implements SafeParcelable {
    public static final GetGlobalSearchSourcesCorpusInfoCreator CREATOR = new GetGlobalSearchSourcesCorpusInfoCreator();
    final int versionCode;
    public String name;
    public Feature[] features;
    public boolean enabled;
    public Bundle extras;
    /** How global search names and shows the corpus; not parcelled. */
    public String displayName;
    public String iconUri;

    public GetGlobalSearchSourcesCall$CorpusInfo() {
        // name, features and extras stay null and enabled false until set.
        this.versionCode = 1;
    }

    /**
     * Sets neither displayName nor iconUri, so both stay null when built through this constructor.
     * Keeps the given version rather than forcing 1.
     */
    GetGlobalSearchSourcesCall$CorpusInfo(int versionCode, String name, Feature[] features, boolean enabled, Bundle extras) {
        this.versionCode = versionCode;
        this.name = name;
        this.features = features;
        this.enabled = enabled;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetGlobalSearchSourcesCorpusInfoCreator.writeCorpusInfo(this, parcel, flags);
    }
}
