package com.android.cts.gms.location.reporting;

/**
 * The location reporting setting that Maps keeps for an account: whether the user turned it on.
 */
public final class GmmSettings {
    /**
     * Fixed at construction; a changed setting needs a new instance.
     */
    public final boolean enabled;

    public GmmSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
