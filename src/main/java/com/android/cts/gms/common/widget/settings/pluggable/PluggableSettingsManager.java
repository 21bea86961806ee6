package com.android.cts.gms.common.widget.settings.pluggable;

import android.app.Activity;

import com.android.cts.gms.common.widget.settings.SettingsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Configures dynamic settings elements for a {@link PluggableSettingsActivity}.
 */
public final class PluggableSettingsManager {

    /**
     * Only true after a loader has installed the factory list; getSettings refuses to run until
     * then.
     */
    boolean prepared = false;
    final ArrayList factories = new ArrayList();

    /**
     * Resets this settings manager, removing all previously configured factories.
     */
    public final synchronized void reset() {
        factories.clear();
        prepared = false;
    }

    public final synchronized boolean isPrepared() {
        return prepared;
    }

    /**
     * Configures and returns the additional settings for the specified
     * {@link PluggableSettingsActivity}.
     *
     * @param activity the hosting activity
     * @param adapter the hosting {@link SettingsAdapter}
     */
    public final synchronized Set getSettings(Activity activity, SettingsAdapter adapter) {
        // Guards against building settings from an empty or half-filled factory list.
        if (!isPrepared()) {
            throw new IllegalStateException(
                    "Must call PluggableSettingsManager#prepare before #getSettings");
        }

        // A set merges duplicate settings returned by several factories; factories returning null
        // add nothing.
        HashSet set = new HashSet();
        int i = factories.size();
        for (int j = 0; j < i; j++) {
            Collection collection =
                    ((PluggableSettingsFactory) factories.get(j)).setUpSettings(activity,
                            adapter);
            if (collection != null) {
                set.addAll(collection);
            }
        }

        return set;
    }
}
