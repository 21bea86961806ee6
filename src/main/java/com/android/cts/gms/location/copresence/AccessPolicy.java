package com.android.cts.gms.location.copresence;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceBuilder;

/**
 * Who may receive a publication and for how long: policyInfo holds a bit per field that was set
 * (1 name, 2 time to live, 4 lock, 8 audience, 16 ACL resource id).
 */
public class AccessPolicy implements SafeParcelable {
    public static final AccessPolicyCreator CREATOR = new AccessPolicyCreator();
    final int versionCode;
    /**
     * One bit per field that was set; for example, a name and a lock give 1 | 4 = 5.
     */
    public final int policyInfo;
    public final String name;
    public final long timeToLiveMillis;
    public final AccessLock accessLock;
    public final Audience audience;
    public final int distanceType;
    public final int accessMode;
    public final AclResourceId aclResourceId;

    AccessPolicy(int versionCode, int policyInfo, String name, long timeToLiveMillis, AccessLock accessLock,
            Audience audience, int distanceType, int accessMode, AclResourceId aclResourceId) {
        this.versionCode = versionCode;
        this.policyInfo = policyInfo;
        this.name = name;
        this.timeToLiveMillis = timeToLiveMillis;
        this.accessLock = accessLock;
        this.audience = audience;
        this.distanceType = distanceType;
        this.accessMode = accessMode;
        this.aclResourceId = aclResourceId;
    }

    /**
     * The trailing byte is ignored; objects built here always carry version 1.
     */
    AccessPolicy(int policyInfo, String name, long timeToLiveMillis, AccessLock accessLock, Audience audience,
            int distanceType, int accessMode, AclResourceId aclResourceId, byte unused) {
        this(1, policyInfo, name, timeToLiveMillis, accessLock, audience, distanceType, accessMode, aclResourceId);
    }

    /** The audience a policy gets when none of name, audience or ACL resource is chosen. */
    public static Audience defaultAudience() {
        // Returns the same shared object on every call, and createDefault does too.
        return AudienceBuilder.defaultAudience;
    }

    public static Audience createDefault() {
        return defaultAudience();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are passed on because the policy nests parcelables such as the lock, audience and
        // ACL resource id.
        AccessPolicyCreator.writeToParcel(this, parcel, flags);
    }
}
