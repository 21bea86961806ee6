package com.android.cts.gms.udc.config;

/**
 * The same settings as udc.flags.UdcFeatures, under the name that the settings factory reads.
 */
public final class UdcFeatures extends com.android.cts.gms.udc.flags.UdcFeatures {
    /**
     * Cannot be instantiated. The flags are reached through the inherited static fields.
     */
    private UdcFeatures() {
    }
}
