package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in AclDetailsEntityCreator. */
public class AclDetailsEntity implements Parcelable, AclDetails {
    /**
     * Android reads this type back through this static CREATOR field, so renaming or removing it
     * breaks unparceling.
     */
    public static final AclDetailsEntityCreator CREATOR = new AclDetailsEntityCreator();

    public final Set presentFields;
    public final int versionCode;
    public final List circles;
    public final List members;
    public final int count;
    public final int priority;
    public final float weight;
    public final int rank;
    public final float score;
    public final int index;
    public final float ratio;
    public final int limit;
    public final int offset;

    /**
     * The set and lists are kept as given, not copied, so later changes by the caller show in this
     * entity.
     */
    public AclDetailsEntity(Set presentFields, int versionCode, List circles, List members, int count, int priority, float weight, int rank, float score, int index, float ratio, int limit, int offset) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.circles = circles;
        this.members = members;
        this.count = count;
        this.priority = priority;
        this.weight = weight;
        this.rank = rank;
        this.score = score;
        this.index = index;
        this.ratio = ratio;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * For new entities; versionCode is fixed at 1.
     */
    public AclDetailsEntity(Set presentFields, List circles, List members, int count, int priority, float weight, int rank, float score, int index, float ratio, int limit, int offset) {
        this(presentFields, 1, circles, members, count, priority, weight, rank, score, index, ratio, limit, offset);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AclDetailsEntityCreator.writeAclDetailsEntityToParcel(this, dest);
    }
}
