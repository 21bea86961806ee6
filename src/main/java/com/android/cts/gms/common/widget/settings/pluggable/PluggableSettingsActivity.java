/*
 * A base settings activity. It requires a non-zero layout id, starts a loader for pluggable
 * settings when it is created, and passes its start and stop on to the current listener set. The
 * set starts empty and is replaced by PluggableSettingsLoaderCallbacks when loading finishes. The
 * started flag lets listeners that arrive late still get a start notice.
 */
package com.android.cts.gms.common.widget.settings.pluggable;

import android.os.Bundle;

import com.android.cts.gms.common.widget.LoaderIds;
import com.android.cts.gms.common.widget.settings.SettingsActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * A settings activity with optional plugged in dynamic settings elements.
 */
public abstract class PluggableSettingsActivity extends SettingsActivity {

    /**
     * True between onStart and onStop. The loader callbacks read it to send onActivityStarted to
     * listeners that arrive while the activity is already started.
     */
    boolean started;
    /**
     * Elements are cast to PluggableSettingsListener when notified. The set stays empty until a
     * load succeeds, so start and stop before then notify no one.
     */
    Set listeners;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            throw new IllegalStateException("settings screen id must be non-zero");
        }
        super.onCreate(savedInstanceState);

        started = false;
        listeners = Collections.emptySet();

        // The byte argument only selects the package-visible constructor of the callbacks.
        getSupportLoaderManager().a(LoaderIds.PLUGGABLE_SETTINGS_LOADER,
                null, new PluggableSettingsLoaderCallbacks(this, (byte) 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            ((PluggableSettingsListener) it.next()).onActivityStarted(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            ((PluggableSettingsListener) it.next()).onActivityStopped(this);
        }
    }

    /**
     * Called when loading the pluggable settings elements fails.
     */
    public abstract void onSettingsLoadFailed(Exception e);
}
