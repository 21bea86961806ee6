package com.android.cts.gms.common.widget;

import com.android.cts.gms.R;

/** Layouts of the settings screens (values from R.layout); they double as view types. */
public final class Layouts {
    private Layouts() {
    }

    /**
     * Layout ids are distinct from each other, so an adapter can return them directly as view
     * types.
     */
    public static final int settingItem = R.layout.setting_item;
    public static final int settingToggle = R.layout.setting_toggle;
    public static final int settingsActivity = R.layout.settings_activity;
    public static final int settingsCategory = R.layout.settings_category;
}
