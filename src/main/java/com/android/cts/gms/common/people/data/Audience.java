package com.android.cts.gms.common.people.data;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.List;

/**
 * Who a post or a shared setting is for: a list of audience members (AudienceBuilder makes one).
 */
public final class Audience implements SafeParcelable {
    public static final AudienceCreator CREATOR = new AudienceCreator();

    final int version;
    public final List members;
    /** Short name of members. */
    public final List b;

    Audience(int version, List members) {
        this.version = version;
        // The unmodifiable wrapper stops changes through the audience. It is a view, so it still
        // shows any later change to the given list.
        this.members = Collections.unmodifiableList(members);
        this.b = this.members;
    }

    @Override
    public boolean equals(Object other) {
        // Version is ignored: the same members in the same order make equal audiences.
        return other instanceof Audience && members.equals(((Audience) other).members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AudienceCreator.write(this, parcel, flags);
    }
}
