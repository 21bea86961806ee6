/*
 * Adapts a BlockTransform to FilterListener: a match is logged with its criteria joined by commas,
 * then passed to the owner's onFilterMatch with the same device, criteria and status text.
 */
package com.android.cts.gms.cast.discovery;

import android.text.TextUtils;

import com.android.cts.gms.cast.CastDevice;

import java.util.Set;

final class FilterForwarder implements FilterListener {

    FilterForwarder(BlockTransform owner) {
        this.owner = owner;
    }

    @Override
    public final void onDeviceFilterResult(CastDevice device, Set criteria, String statusText) {
        this.owner.logger.log("matching criteria: %s", new Object[]{(criteria == null) ? null : TextUtils.join(",", criteria)});
        this.owner.onFilterMatch(device, criteria, statusText);
    }

    @Override
    public final void onDeviceFilterError(CastDevice device, String message) {
        // Errors stop here: they are logged and the owner is not called.
        this.owner.logger.log("Device filtering error for %s: %s", new Object[]{device, message});
    }

    final BlockTransform owner;
}
