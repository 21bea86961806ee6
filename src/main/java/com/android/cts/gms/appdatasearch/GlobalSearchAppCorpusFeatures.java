package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GlobalSearchAppCorpusFeatures; its fields are the ones GlobalSearchAppCorpusFeaturesCreator reads and writes.
 */
public class GlobalSearchAppCorpusFeatures implements SafeParcelable {
    public static final GlobalSearchAppCorpusFeaturesCreator CREATOR = new GlobalSearchAppCorpusFeaturesCreator();
    final int versionCode;
    public String corpusName;
    public Feature[] features;

    /**
     * Only the version, 1, is set; corpusName and features stay null until assigned.
     */
    public GlobalSearchAppCorpusFeatures() {
        this.versionCode = 1;
    }

    /**
     * Takes any version code; the no-argument constructor always uses 1.
     */
    GlobalSearchAppCorpusFeatures(int versionCode, String corpusName, Feature[] features) {
        this.versionCode = versionCode;
        this.corpusName = corpusName;
        this.features = features;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed on, so each nested Feature is written with them.
        GlobalSearchAppCorpusFeaturesCreator.writeGlobalSearchAppCorpusFeatures(this, parcel, flags);
    }
}
