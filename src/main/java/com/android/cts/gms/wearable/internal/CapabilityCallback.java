package com.android.cts.gms.wearable.internal;

/**
 * Adds nothing beyond BaseCallback.
 */
final class CapabilityCallback extends BaseCallback {
}
