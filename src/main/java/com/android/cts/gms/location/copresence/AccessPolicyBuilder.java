/*
 * Collects the settings of an access policy through chained setters and checks them in build
 * before constructing the AccessPolicy. Setters for flagged values OR their bit into flags. build
 * relies on those bits to allow at most one of name, audience or ACL resource id, and falls back
 * to a default audience when none is chosen.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceBuilder;

public final class AccessPolicyBuilder {
    private Audience audience;
    private String name;
    /**
     * Starts with bit 2 set, matching the default time to live below.
     */
    private int flags = 2;
    private long timeToLiveMillis = 300000L;
    private AccessLock lock = null;
    private int distanceType = 0;

    private int accessMode = 0;
    private AclResourceId aclResourceId = null;

    public final AccessPolicyBuilder setTimeToLiveMillis(long timeToLiveMillis) {
        // Accepts -1, or a value from 1 up to one less than 31536000000. For example, 0 and
        // 31536000000 both fail.
        Preconditions.checkArgument(timeToLiveMillis == -1L || (timeToLiveMillis > 0L && timeToLiveMillis < 31536000000L),
                "timeToLiveMillis value %s not between 1 and %s or INFINITE_TIME_TO_LIVE_MILLIS",
                Long.valueOf(timeToLiveMillis), Long.valueOf(31536000000L));
        this.timeToLiveMillis = timeToLiveMillis;
        addFlag(2);
        return this;
    }

    public final AccessPolicyBuilder setAudience(Audience audience) {
        Preconditions.checkNotNull(audience);
        this.audience = audience;
        addFlag(8);
        return this;
    }

    public final AccessPolicyBuilder setDistanceType(int distanceType) {
        Preconditions.checkArgument(distanceType == 0 || distanceType == 1, "distanceType must be DEFAULT or EARSHOT");
        this.distanceType = distanceType;
        return this;
    }

    private void addFlag(int i) {
        this.flags = i | this.flags;
    }

    public final AccessPolicy build() {
        // 25 masks the name, audience and aclResourceId flags; at most one may be set
        int overlappingFlags = (this.flags & 25) & ((this.flags & 25) - 1);
        Preconditions.checkArgument(overlappingFlags == 0, "Can't set more than one of name, audience, or aclResourceId");
        // setAudience sets bit 8 here, so the default audience is passed on together with its
        // flag.
        if ((this.flags & 25) == 0) {
            setAudience(AudienceBuilder.defaultAudience);
        }
        return new AccessPolicy(this.flags, this.name, this.timeToLiveMillis, this.lock, this.audience, this.distanceType, this.accessMode, this.aclResourceId, (byte) 0);
    }
}
