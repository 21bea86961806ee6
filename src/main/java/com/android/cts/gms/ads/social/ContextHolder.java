package com.android.cts.gms.ads.social;

import android.content.Context;

/**
 * A container with a {@link Context} member field.
 */
public final class ContextHolder {
    /**
     * DrtCookieFetcher reads this directly for auth token requests and clearing. It is not
     * null-checked.
     */
    final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
