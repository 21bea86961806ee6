package com.android.cts.gms.smart_profile;

import android.content.Intent;

/**
 * Builds the explicit intent used to start the profile activity.
 */
public final class ProfileIntentBuilder {
    /**
     * The intent to start the profile activity.
     */
    public final Intent intent;

    public ProfileIntentBuilder() {
        intent = new Intent();
        // The explicit package means only com.android.cts.gms can receive this intent.
        intent.setPackage("com.android.cts.gms");
        intent.setAction("com.android.cts.gms.people.smart_profile.ACTION_SHOW_PROFILE");
    }
}
