package com.android.cts.gms.common.widget;

import com.android.cts.gms.R;

/** Loader ids of the settings screens (values from R.id). */
public final class LoaderIds {
    private LoaderIds() {
    }

    /**
     * A generated id, so it does not clash with any other id in this app.
     */
    public static final int PLUGGABLE_SETTINGS_LOADER = R.id.pluggable_settings_loader;
}
