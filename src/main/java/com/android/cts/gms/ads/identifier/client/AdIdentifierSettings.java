package com.android.cts.gms.ads.identifier.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.common.app.GmsApplication;

import java.util.UUID;

/**
 * The stored advertising id settings: the advertising id, the id handed to packages, and the
 * limit-ad-tracking state (-1 unset, 1 limited, 2 not limited).
 */
public final class AdIdentifierSettings {
    private static AdIdentifierSettings instance;

    private final Context context;
    private final SharedPreferences prefs;

    private AdIdentifierSettings(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("adid_settings", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads never build two instances for one application object.
     */
    public static synchronized AdIdentifierSettings getInstance() {
        // A new application object (a new process, or a test's) reads its own preferences.
        if (instance == null || instance.context != GmsApplication.getInstance()) {
            instance = new AdIdentifierSettings(GmsApplication.getInstance());
        }
        return instance;
    }

    /** Returns the advertising id, creating and storing one on first use. */
    public final String getAdvertisingId() {
        return getOrCreateId("adid_key");
    }

    /** Returns the id handed to packages, creating and storing one on first use. */
    public final String getPackageId() {
        return getOrCreateId("package_id_key");
    }

    /**
     * Synchronized so two first callers cannot each create and store a different id.
     */
    private synchronized String getOrCreateId(String key) {
        String id = prefs.getString(key, null);
        // An id is only created when none is stored; once stored it is returned unchanged.
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is stored before it is returned.
            prefs.edit().putString(key, id).commit();
        }
        return id;
    }

    public final int getLimitAdTrackingState() {
        // -1 when nothing was ever stored.
        return prefs.getInt("enable_limit_ad_tracking", -1);
    }

    /** Stores the state; returns whether it was saved. */
    public final boolean setLimitAdTrackingState(int state) {
        // commit returns false when the write failed.
        return prefs.edit().putInt("enable_limit_ad_tracking", state).commit();
    }

    public final void setLimitAdTracking(boolean limitAdTracking) {
        // true stores 1 and false stores 2; -1 is never written from here.
        setLimitAdTrackingState(limitAdTracking ? 1 : 2);
    }

    public final boolean isInitialized() {
        // True once either 1 or 2 (or any other value) has been stored.
        return getLimitAdTrackingState() != -1;
    }

    public final void setManagedByDeviceOwner(boolean managed) {
        prefs.edit().putBoolean("managed_by_device_owner", managed).commit();
    }
}
