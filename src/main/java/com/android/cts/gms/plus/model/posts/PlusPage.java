/*
 * Parcelable value object for a page: id, display name, profile URL and version, serialized by
 * PlusPageCreator under field ids 1 to 3 and 1000. The three-argument constructor fixes the
 * version at 1. equals compares pageId but hashCode leaves it out. Because the hash uses only a
 * subset of the fields that equals compares, the two stay consistent, and pages that differ only
 * in id can share a hash.
 */
package com.android.cts.gms.plus.model.posts;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class PlusPage implements SafeParcelable {

    public static final PlusPageCreator CREATOR = new PlusPageCreator();
    public final String displayName;
    public final String pageId;
    public final String profileUrl;
    /**
     * Version code carried in parcel field 1000.
     */
    final int version;

    public PlusPage(int version, String pageId, String displayName, String profileUrl) {
        this.version = version;
        this.pageId = pageId;
        this.displayName = displayName;
        this.profileUrl = profileUrl;
    }

    public PlusPage(String pageId, String displayName, String profileUrl) {
        // Pins the version at 1 for callers that do not pass one.
        this(1, pageId, displayName, profileUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                Integer.valueOf(version), displayName, profileUrl
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PlusPage)) {
            return false;
        }
        PlusPage page = (PlusPage) obj;
        return (version == page.version && ObjectUtils.equal(pageId, page.pageId) &&
                ObjectUtils.equal(displayName, page.displayName) &&
                ObjectUtils.equal(profileUrl, page.profileUrl));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PlusPageCreator.writePlusPage(this, dest);
    }


}
