package com.android.cts.gms.common.widget.settings.pluggable;

import android.app.Activity;

import com.android.cts.gms.common.widget.settings.SettingsAdapter;

import java.util.Collection;

/**
 * Creates and configures additional settings for a {@link PluggableSettingsActivity}.
 */
public interface PluggableSettingsFactory {
    /**
     * Creates settings widgets to use in the specified {@code adapter}.
     *
     * @param activity the hosting {@link PluggableSettingsActivity}
     * @param adapter the hosting {@link SettingsAdapter}
     * @return a collection of settings, or {@code null} if none are to be added
     */
    Collection setUpSettings(Activity activity, SettingsAdapter adapter);
}
