package com.android.cts.gms.appdatasearch;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An app in global search: how it registered itself, the global search features of its corpora,
 * and whether global search includes it.
 */
public class GlobalSearchApplication implements SafeParcelable {
    public static final GlobalSearchApplicationCreator CREATOR = new GlobalSearchApplicationCreator();
    final int versionCode;
    public final GlobalSearchApplicationInfo appInfo;
    public final GlobalSearchAppCorpusFeatures[] corpusFeatures;
    public final boolean enabled;

    /**
     * Objects built by callers always carry version 1. The array is held as given, not copied.
     */
    public GlobalSearchApplication(GlobalSearchApplicationInfo appInfo, GlobalSearchAppCorpusFeatures[] corpusFeatures, boolean enabled) {
        this(1, appInfo, corpusFeatures, enabled);
    }

    /**
     * Takes any version code; the public constructor always uses 1.
     */
    GlobalSearchApplication(int versionCode, GlobalSearchApplicationInfo appInfo, GlobalSearchAppCorpusFeatures[] corpusFeatures, boolean enabled) {
        this.versionCode = versionCode;
        this.appInfo = appInfo;
        this.corpusFeatures = corpusFeatures;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed on to the nested app info and corpus features.
        GlobalSearchApplicationCreator.writeGlobalSearchApplication(this, parcel, flags);
    }
}
