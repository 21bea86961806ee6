/*
 * Collects strategy options and builds a StrategyImpl, with distance type 1 unless changed. The
 * setters reject conflicting choices through checkState. No opt-in required cannot be combined
 * with waking own devices in either order, and waking own devices cannot follow waking others.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.copresence.internal.StrategyImpl;

public final class StrategyBuilder {

    public boolean optOut;
    boolean wakeUpOthers;
    boolean wakeUpOwnDevices;

    public int distanceType = 1;

    private boolean enabled;
    public boolean noOptInRequired;

    public final StrategyBuilder setNoOptInRequired() {
        // Fails when setWakeUpOwnDevices was already called. setWakeUpOwnDevices checks the
        // reverse, so the two options exclude each other in either order.
        Preconditions.checkState(!wakeUpOwnDevices,
                "Cannot call setNoOptInRequired() in conjunction with setWakeUpOwnDevices().");
        noOptInRequired = true;
        return this;
    }

    public final StrategyBuilder setNoOptInRequired2() {
        return setNoOptInRequired();
    }

    public final StrategyBuilder setWakeUpOwnDevices() {
        Preconditions.checkState(!wakeUpOthers,
                "Cannot call setNoOptInRequired() in conjunction with setWakeUpOthers().");
        Preconditions.checkState(!noOptInRequired,
                "Cannot call setNoOptInRequired() in conjunction with setWakeUpOwnDevices().");
        wakeUpOwnDevices = true;
        return this;
    }

    public final CopresenceStrategy build() {
        // optOut is negated here, so a default builder passes true in that first position.
        return new StrategyImpl(!optOut, wakeUpOthers, distanceType, enabled, wakeUpOwnDevices,
                noOptInRequired);
    }
}
