/*
 * A provider whose state changes have no effect, keeping only the base bookkeeping.
 */
package com.google.android.location.fused.providers;

public final class NullProvider extends BaseProvider {
    @Override
    protected final void onStateChanged() {
    }
}
