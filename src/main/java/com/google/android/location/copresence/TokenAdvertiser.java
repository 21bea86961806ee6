package com.google.android.location.copresence;

import android.content.Context;

import java.util.HashSet;

/**
 * Advertises the device's tokens on the mediums that the directives name (the controller's
 * updateAdvertising); the directives (tokenStore) tell which medium still has a token.
 */
public final class TokenAdvertiser {
    final Context context;
    /** The mediums advertising now. */
    final HashSet<Integer> activeMediums = new HashSet<Integer>();
    final AudienceMap tokenStore;

    public TokenAdvertiser(Context context) {
        this.context = context;
        // The process-wide AudienceMap is shared with the controller, not copied.
        this.tokenStore = AudienceMap.getInstance(context);
    }
}
