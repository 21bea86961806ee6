package com.android.cts.gms.wearable.internal;

/**
 * Adds nothing beyond ResultStub.
 */
final class SettingsCallback extends ResultStub {
}
