/*
 * Parcelable settings value holding view and comment audiences, two flags, maxResults, pageSize,
 * sortOrder and a version. writeToParcel hands both the object and the flags to SettingsCreator.
 * The shorter constructor fixes the version at 2. Every field, the version included, takes part in
 * both equals and hashCode, so the two stay consistent.
 */
package com.android.cts.gms.plus.model.posts;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.people.data.Audience;

import java.util.Arrays;

public class Settings implements SafeParcelable {

    public static final SettingsCreator CREATOR = new SettingsCreator();
    public final Audience commentAudience;
    public final boolean notifyOnComment;
    public final boolean allowReshare;
    public final int maxResults;
    /**
     * Package-private, unlike maxResults and pageSize, yet it still counts in equals and hashCode.
     */
    final int sortOrder;
    public final int pageSize;
    public final Audience viewAudience;
    final int version;

    /**
     * The parameter order after allowReshare is maxResults, pageSize, sortOrder, which differs
     * from the order the fields are declared in, so callers must follow this signature.
     */
    public Settings(int version, Audience viewAudience, Audience commentAudience, boolean notifyOnComment, boolean allowReshare, int maxResults, int pageSize, int sortOrder) {
        this.version = version;
        this.viewAudience = viewAudience;
        this.commentAudience = commentAudience;
        this.notifyOnComment = notifyOnComment;
        this.allowReshare = allowReshare;
        this.maxResults = maxResults;
        this.pageSize = pageSize;

        this.sortOrder = sortOrder;
    }

    public Settings(Audience viewAudience, Audience commentAudience, boolean notifyOnComment, boolean allowReshare, int maxResults, int pageSize, int sortOrder) {
        // Uses version 2, whereas Comment, PlusPage and Post default to version 1.
        this(2, viewAudience, commentAudience, notifyOnComment, allowReshare, maxResults, pageSize, sortOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Primitives are boxed so that Arrays.hashCode combines all eight values; null audiences
        // hash as 0.
        return Arrays.hashCode(new Object[] {
                Integer.valueOf(version), viewAudience,
                commentAudience, Boolean.valueOf(notifyOnComment),
                Boolean.valueOf(allowReshare), Integer.valueOf(maxResults),
                Integer.valueOf(pageSize), Integer.valueOf(sortOrder)
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings settings = (Settings) obj;
        // Audiences are compared through ObjectUtils.equal, while the flags and counters are
        // compared with == as primitives.
        return (version == settings.version &&
                ObjectUtils.equal(viewAudience, settings.viewAudience) &&
                ObjectUtils.equal(commentAudience, settings.commentAudience) &&
                notifyOnComment == settings.notifyOnComment &&
                allowReshare == settings.allowReshare &&
                maxResults == settings.maxResults &&
                pageSize == settings.pageSize &&
                sortOrder == settings.sortOrder);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on so that SettingsCreator can forward it to nested writes.
        SettingsCreator.writeSettings(this, dest, flags);
    }

}
