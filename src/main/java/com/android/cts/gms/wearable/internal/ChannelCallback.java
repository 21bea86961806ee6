package com.android.cts.gms.wearable.internal;

/**
 * Adds nothing beyond BaseCallback.
 */
final class ChannelCallback extends BaseCallback {
}
