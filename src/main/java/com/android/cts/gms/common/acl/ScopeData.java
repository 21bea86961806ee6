package com.android.cts.gms.common.acl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One OAuth scope as a consent screen shows it (location.settings.ScopeAudienceFragment): its
 * description and details link, an optional time filter, and who it is shared with: a roster
 * (Base64 of a rosters message) or circles ("facl": space-separated decimal circle ids). The
 * audience flags are the screen's own state.
 */
public final class ScopeData implements Parcelable {
    public final String description;
    public final String detailsUrl;
    public final String timeFilterText;
    public final boolean faclEnabled;
    public final boolean showTimeFilterWithFacl;
    public final String circleIds;
    public final String roster;
    public final String audienceName;
    public boolean audienceParseFailed;

    public ScopeData(String description, String detailsUrl, String timeFilterText,
            boolean faclEnabled, boolean showTimeFilterWithFacl, String circleIds, String roster,
            String audienceName) {
        this.description = description;
        this.detailsUrl = detailsUrl;
        this.timeFilterText = timeFilterText;
        this.faclEnabled = faclEnabled;
        this.showTimeFilterWithFacl = showTimeFilterWithFacl;
        this.circleIds = circleIds;
        this.roster = roster;
        this.audienceName = audienceName;
    }

    public boolean hasRoster() {
        return roster != null;
    }

    public boolean hasTimeFilter() {
        return !TextUtils.isEmpty(timeFilterText);
    }

    public String getTimeFilterText() {
        return timeFilterText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(description);
        out.writeString(detailsUrl);
        out.writeString(timeFilterText);
        out.writeInt(faclEnabled ? 1 : 0);
        out.writeInt(showTimeFilterWithFacl ? 1 : 0);
        out.writeString(circleIds);
        out.writeString(roster);
        out.writeString(audienceName);
        out.writeInt(audienceParseFailed ? 1 : 0);
    }

    public static final Parcelable.Creator<ScopeData> CREATOR = new Parcelable.Creator<ScopeData>() {
        @Override
        public ScopeData createFromParcel(Parcel in) {
            ScopeData data = new ScopeData(in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(),
                    in.readString());
            data.audienceParseFailed = in.readInt() != 0;
            return data;
        }

        @Override
        public ScopeData[] newArray(int size) {
            return new ScopeData[size];
        }
    };
}
