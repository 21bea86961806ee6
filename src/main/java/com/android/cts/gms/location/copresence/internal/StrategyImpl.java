/*
 * Holds a copresence strategy as five flags and a mode value, parcelled through
 * StrategyImplCreator. BatchImpl casts each strategy it receives to this class and reads noOptIn
 * in publish and subscribeWithCallback to cap time-to-live values at 600000 ms. Equality covers
 * the six settings but not the version.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.copresence.CopresenceStrategy;

import java.util.Arrays;

public class StrategyImpl extends CopresenceStrategy implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new StrategyImplCreator();
    public final boolean autoUpdate;
    public final int mode;
    public final boolean broadcastEnabled;
    public final boolean scanEnabled;
    /**
     * When true, BatchImpl.publish and subscribeWithCallback limit the time to live to 600000 ms.
     */
    public final boolean noOptIn;
    public final boolean discoverable;
    final int version;

    StrategyImpl(int version, boolean broadcastEnabled, boolean scanEnabled, int mode, boolean discoverable, boolean noOptIn, boolean autoUpdate) {
        this.version = version;
        this.broadcastEnabled = broadcastEnabled;
        this.scanEnabled = scanEnabled;
        this.mode = mode;
        this.discoverable = discoverable;
        this.noOptIn = noOptIn;
        this.autoUpdate = autoUpdate;
    }

    public StrategyImpl(boolean broadcastEnabled, boolean scanEnabled, int mode, boolean discoverable, boolean noOptIn, boolean autoUpdate) {
        // Strategies created in code get version 2, while the package-private constructor keeps
        // whatever version the parcel held.
        this(2, broadcastEnabled, scanEnabled, mode, discoverable, noOptIn, autoUpdate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StrategyImplCreator.write(this, parcel);
    }

    @Override
    public int hashCode() {
        // Only broadcastEnabled and scanEnabled feed the hash. Because equals also compares both,
        // equal strategies still hash alike, and strategies that differ only in mode share a hash
        // while staying unequal.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.broadcastEnabled), Boolean.valueOf(this.scanEnabled)});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StrategyImpl strategyImpl = (StrategyImpl) obj;
        // All six settings must match. The version is not compared, so a version-1 and a version-2
        // strategy with the same settings are equal.
        if (this.broadcastEnabled == strategyImpl.broadcastEnabled && this.scanEnabled == strategyImpl.scanEnabled && this.mode == strategyImpl.mode && this.discoverable == strategyImpl.discoverable && this.noOptIn == strategyImpl.noOptIn && this.autoUpdate == strategyImpl.autoUpdate) {
            return true;
        }
        return false;
    }
}
