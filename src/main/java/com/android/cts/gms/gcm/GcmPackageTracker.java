package com.android.cts.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.common.config.ConfigFlag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Packages whose registrations the server still has to drop, because they went away while
 * offline.
 */
final class GcmPackageTracker {
    /** 2 redelivers held messages and unregisters their packages on each delivery. */
    static final ConfigFlag<Integer> SEND_MODE = ConfigFlag.create("gcm_send_mode", 0);
    static final ConfigFlag<Integer> enabledFlag = ConfigFlag.create("gcm_package_tracker", 1);

    /** The packages to unregister, by user. */
    static final class Store {
        private final SharedPreferences prefs;

        Store(Context context) {
            this.prefs = context.getSharedPreferences("gcm_unregister", Context.MODE_PRIVATE);
        }

        List getPackagesToUnregister() {
            return new ArrayList(this.prefs.getStringSet("packages", new HashSet<String>()));
        }

        void remove(String entry) {
            Set<String> packages = new HashSet<String>(this.prefs.getStringSet("packages", new HashSet<String>()));
            packages.remove(entry);
            this.prefs.edit().putStringSet("packages", packages).apply();
        }
    }

    private static GcmPackageTracker instance;

    final Context context;
    final Store store;

    private GcmPackageTracker(Context context) {
        this.context = context;
        this.store = new Store(context);
    }

    static synchronized GcmPackageTracker getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPackageTracker(context.getApplicationContext());
        }
        return instance;
    }

    void onUnregistered(String packageName, int userId) {
        this.store.remove(userId + ":" + packageName);
    }
}
