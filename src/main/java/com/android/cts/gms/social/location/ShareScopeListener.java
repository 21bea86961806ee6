/*
 * Callback for enabling or disabling sharing at one location precision; SharingAdapter binds it to
 * each audience card together with that card's precision.
 */
package com.android.cts.gms.social.location;

public interface ShareScopeListener {
    void onEnabled(LocationPrecision precision);

    void onDisabled(LocationPrecision precision);
}
