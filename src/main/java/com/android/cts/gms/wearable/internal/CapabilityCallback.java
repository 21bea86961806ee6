package com.android.cts.gms.wearable.internal;

/**
 * Adds nothing beyond ResultStub.
 */
final class CapabilityCallback extends ResultStub {
}
