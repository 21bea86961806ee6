package com.android.cts.gms.wearable.internal;

/**
 * Adds nothing beyond BaseCallback.
 */
final class ConnectionCallback extends BaseCallback {
}
