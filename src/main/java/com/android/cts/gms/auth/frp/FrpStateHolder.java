package com.android.cts.gms.auth.frp;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's factory reset protection state: while it is enforced (after a reset that the
 * device's owner did not approve), only the device's former account or credential lets setup go on.
 */
public final class FrpStateHolder {
    private final Context context;

    public FrpStateHolder(Context context) {
        this.context = context;
    }

    /** Whether the system reports factory reset protection as active ("secure_frp_mode" 1). */
    public boolean isFrpEnforced() {
        // A missing setting reads as 0, and any value other than 1 counts as not enforced.
        return Settings.Secure.getInt(context.getContentResolver(), "secure_frp_mode", 0) == 1;
    }
}
