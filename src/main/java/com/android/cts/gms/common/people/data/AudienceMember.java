package com.android.cts.gms.common.people.data;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * One member of an audience: a system group (such as all of the user's circles), a circle, or a
 * person, by its id, with the name and avatar to show.
 */
public final class AudienceMember implements SafeParcelable {
    public static final AudienceMemberCreator CREATOR = new AudienceMemberCreator();

    /**
     * Values of type, written as parcel field 1 and kept as given by the serializer.
     */
    static final int TYPE_GROUP = 1;
    static final int TYPE_CIRCLE = 2;
    static final int TYPE_PERSON = 3;

    final int version;
    final int type;
    public final String id;
    public final String displayName;
    public final String avatarUrl;

    /**
     * Type is not checked. A value outside 1 to 3 from a parcel or a roster is kept, and then
     * isSystemGroup and isCircle are both false.
     */
    AudienceMember(int version, int type, String id, String displayName, String avatarUrl) {
        this.version = version;
        this.type = type;
        this.id = id;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }

    public static AudienceMember forGroup(String groupId, String displayName) {
        // Groups and circles carry no avatar.
        return new AudienceMember(1, TYPE_GROUP, groupId, displayName, null);
    }

    public static AudienceMember forCircle(String circleId, String displayName) {
        return new AudienceMember(1, TYPE_CIRCLE, circleId, displayName, null);
    }

    public static AudienceMember forPerson(String personId, String displayName, String avatarUrl) {
        return new AudienceMember(1, TYPE_PERSON, personId, displayName, avatarUrl);
    }

    public final boolean isSystemGroup() {
        return type == TYPE_GROUP;
    }

    public final boolean isCircle() {
        return type == TYPE_CIRCLE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AudienceMember)) {
            return false;
        }
        AudienceMember member = (AudienceMember) other;
        // Identity is type and id only. Display name, avatar and version are ignored, so a renamed
        // member still matches.
        return type == member.type && (id == null ? member.id == null : id.equals(member.id));
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; a null id counts as 0.
        return 31 * type + (id == null ? 0 : id.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AudienceMemberCreator.write(this, parcel);
    }
}
