package com.android.cts.gms.ads.internal.config;

import android.os.Bundle;

/**
 * What the ads components share: the settings the JavaScript engine is started with.
 */
public final class AdComponents {
    /**
     * Kept as given, not copied, so later changes to the bundle show through here.
     */
    public final Bundle settings;

    public AdComponents(Bundle settings) {
        this.settings = settings;
    }
}
