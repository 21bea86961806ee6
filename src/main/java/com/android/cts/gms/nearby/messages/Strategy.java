package com.android.cts.gms.nearby.messages;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * How a client asks to publish or subscribe: the distance type, how long it lasts in seconds and
 * the discovery mode.
 */
public class Strategy implements SafeParcelable {
    public static final StrategyCreator CREATOR = new StrategyCreator();
    final int versionCode;
    public final int distanceType;
    public final int ttlSeconds;
    public final int discoveryMode;

    /**
     * ttlSeconds is in seconds. No range is checked here, so zero or negative values pass through
     * as given.
     */
    Strategy(int versionCode, int distanceType, int ttlSeconds, int discoveryMode) {
        this.versionCode = versionCode;
        this.distanceType = distanceType;
        this.ttlSeconds = ttlSeconds;
        this.discoveryMode = discoveryMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // StrategyCreator holds both the reading and the writing of the fields, so the field order
        // changes in one place. flags is not passed on.
        StrategyCreator.writeStrategyToParcel(this, dest);
    }
}
