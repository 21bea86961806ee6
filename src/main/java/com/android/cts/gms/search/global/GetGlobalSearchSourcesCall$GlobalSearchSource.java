package com.android.cts.gms.search.global;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetGlobalSearchSourcesCall$GlobalSearchSource; its fields are the ones GetGlobalSearchSourcesGlobalSearchSourceCreator reads and writes.
 */
public class GetGlobalSearchSourcesCall$GlobalSearchSource implements SafeParcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a parcel, so
     * its name and modifiers must stay.
     */
    public static final GetGlobalSearchSourcesGlobalSearchSourceCreator CREATOR = new GetGlobalSearchSourcesGlobalSearchSourceCreator();
    final int versionCode;
    public String name;
    public int typeId;
    public int order;
    public int rank;
    public String packageName;
    public String label;
    public String icon;
    public GetGlobalSearchSourcesCall$CorpusInfo[] corpusInfos;
    public boolean enabled;
    /** Copied from the app's global search info; not parcelled. */
    public int icingApiVersion;
    public String searchDetails;
    public String settingsIntent;
    public String homeActivity;

    public GetGlobalSearchSourcesCall$GlobalSearchSource() {
        // Objects built here always carry version 1; any other version arrives only through the
        // constructor below.
        this.versionCode = 1;
    }

    /**
     * Takes the fields as read back, version included; icingApiVersion and the three strings after
     * it keep their defaults.
     */
    GetGlobalSearchSourcesCall$GlobalSearchSource(int versionCode, String name, int typeId, int order, int rank, String packageName, String label, String icon, GetGlobalSearchSourcesCall$CorpusInfo[] corpusInfos, boolean enabled) {
        this.versionCode = versionCode;
        this.name = name;
        this.typeId = typeId;
        this.order = order;
        this.rank = rank;
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.corpusInfos = corpusInfos;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetGlobalSearchSourcesGlobalSearchSourceCreator.writeGlobalSearchSource(this, parcel, flags);
    }
}
