package com.android.cts.gms.maps;

import com.android.cts.gms.R;

/** The maps engine's raw resources under the names the code uses (values from R.raw). */
public final class RawResources {
    /**
     * A resource id, not the data; open it with Resources.openRawResource.
     */
    private RawResources() {
    }

    /** The engine's setup resource, handed to the environment when map views are initialized. */
    public static final int SETUP = R.raw.maps_setup;
}
