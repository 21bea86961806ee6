package com.android.cts.gms.ads.settings.state;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads preferences' opt state as the device owner sets it (1 opted out, 2 opted in): kept in
 * preferences, handed to each listener when it changes, and again when the device owner changes.
 */
public final class AdPrefsState {
    /** Told the opt state when it changes. */
    public interface Listener {
        void onOptChanged(int opt);
    }

    private final Context context;
    private final SharedPreferences prefs;
    private final List<Listener> listeners = new ArrayList<>();

    public AdPrefsState(Context context) {
        // The receiver is registered on the application context, so it is not tied to an activity
        // passed in.
        this.context = context.getApplicationContext();
        this.prefs = context.getSharedPreferences("ads_prefs_state", Context.MODE_PRIVATE);
    }

    /**
     * Duplicates are kept, so a listener added twice is told twice.
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Hands the listeners the state again when the device owner changes. */
    public void registerReceiver() {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Rereads the stored state, 0 if never set, so listeners get the current value.
                notifyListeners(prefs.getInt("opt", 0));
            }
        }, new IntentFilter(DevicePolicyManager.ACTION_DEVICE_OWNER_CHANGED));
    }

    public void requestOptChange(int opt) {
        // commit writes before returning, so the state is stored before any listener runs.
        prefs.edit().putInt("opt", opt).commit();
        notifyListeners(opt);
    }

    private void notifyListeners(int opt) {
        for (Listener listener : listeners) {
            listener.onOptChanged(opt);
        }
    }
}
