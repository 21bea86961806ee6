/*
 * Links a PluggableSettingsActivity to its loader. It creates the loader with the activity as
 * context. When loading finishes, it either turns the manager's settings into the activity's
 * listener set or hands a non-null exception to onSettingsLoadFailed.
 */
package com.android.cts.gms.common.widget.settings.pluggable;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.util.HashSet;
import java.util.Iterator;

final class PluggableSettingsLoaderCallbacks
    implements LoaderManager.LoaderCallbacks {

    private PluggableSettingsLoaderCallbacks(PluggableSettingsActivity pluggablesettingsactivity) {
        activity = pluggablesettingsactivity;
    }

    PluggableSettingsLoaderCallbacks(PluggableSettingsActivity pluggablesettingsactivity, byte byte0) {
        this(pluggablesettingsactivity);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        PluggableSettingsManager pluggablesettingsmanager = (PluggableSettingsManager) obj;
        if (pluggablesettingsmanager != null) {
            PluggableSettingsActivity pluggablesettingsactivity = activity;
            // Every element the factories return becomes a listener. Each one is later cast to
            // PluggableSettingsListener, and duplicates collapse in the HashSet.
            pluggablesettingsactivity.listeners = new HashSet(pluggablesettingsmanager.getSettings(pluggablesettingsactivity, pluggablesettingsactivity.adapter));
            // If onStart has already run, these new listeners missed that call, so they get it
            // now.
            if (pluggablesettingsactivity.started) {
                Iterator iterator = pluggablesettingsactivity.listeners.iterator();
                while (iterator.hasNext()) ((PluggableSettingsListener) iterator.next()).onActivityStarted(pluggablesettingsactivity);
            }
        } else {
            // A null result means the load failed. Error can still be null, so a generic exception
            // takes its place and onSettingsLoadFailed never receives null.
            Exception exception = ((PluggableSettingsLoader) loader).error;
            if (exception == null) {
                exception = new Exception("Unknown error");
            }
            activity.onSettingsLoadFailed(exception);
        }
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        return new PluggableSettingsLoader(activity);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    private final PluggableSettingsActivity activity;
}
