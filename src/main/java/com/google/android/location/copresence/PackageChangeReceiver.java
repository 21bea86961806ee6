/*
 * Turns package broadcasts into listener calls. Each intent's UID is mapped to its package names.
 * Data clears are sent on unfiltered, removals only when not part of a replace, and changes only
 * for packages now disabled or gone. Dispatch goes through a ListenerRegistry built on
 * ClientRegistry, with one stateless callback object per listener method.
 */
package com.google.android.location.copresence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.location.copresence.util.ListenerRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

final class PackageChangeReceiver extends BroadcastReceiver {
    /**
     * Shared by every dispatch; they hold no state, so one of each suffices.
     */
    private static final DataClearedDispatcher clearedCallback = new DataClearedDispatcher((byte) 0);
    private static final PackageRemovedDispatcher removedCallback = new PackageRemovedDispatcher((byte) 0);
    private static final PackageChangedDispatcher changedCallback = new PackageChangedDispatcher((byte) 0);
    private static PackageChangeReceiver instance = null;
    final Context context;
    final ListenerRegistry dispatcher;
    private final PackageManager packageManager;

    /**
     * Lazily created singleton; the context from the first call is kept for later ones.
     */
    public static synchronized PackageChangeReceiver getInstance(Context context) {
        if (instance == null) {
            instance = new PackageChangeReceiver(context);
        }
        return instance;
    }

    private PackageChangeReceiver(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.dispatcher = new ListenerRegistry(ClientRegistry.getInstance(context));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.PACKAGE_DATA_CLEARED".equals(action)) {
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.verbose("PackageChangesObserver: Package Data cleared.");
            }
            // A null result means the UID was missing or had no packages, and nothing is
            // dispatched.
            Collection packagesForIntent = getPackagesForIntent(intent);
            if (packagesForIntent != null) {
                this.dispatcher.dispatch(clearedCallback, packagesForIntent);
            }
        }
        if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
            // REPLACING is true when the removal belongs to an update, so listeners hear only
            // removals that are not followed by a reinstall.
            boolean booleanExtra = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
            Collection packagesForIntent = getPackagesForIntent(intent);
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.verbose("PackageChangesObserver: " + String.format("Package removed. DataRemoved=%b, Replacing=%b", new Object[]{Boolean.valueOf(intent.getBooleanExtra("android.intent.extra.DATA_REMOVED", false)), Boolean.valueOf(booleanExtra)}));
            }
            if (!(booleanExtra || packagesForIntent == null)) {
                this.dispatcher.dispatch(removedCallback, packagesForIntent);
            }
        }
        // Only packages that are now disabled or no longer installed are forwarded. For example, a
        // UID with packages a (enabled) and b (disabled) dispatches [b]; if all are enabled,
        // nothing is sent.
        if ("android.intent.action.PACKAGE_CHANGED".equals(action)) {
            Collection packagesForIntent = getPackagesForIntent(intent);
            if (packagesForIntent != null) {
                Collection arrayList = new ArrayList();
                for (String str : (Collection<String>) packagesForIntent) {
                    if (!isPackageEnabled(str)) {
                        arrayList.add(str);
                    }
                }
                if (!arrayList.isEmpty()) {
                    this.dispatcher.dispatch(changedCallback, arrayList);
                }
            }
        }
    }

    /**
     * A package that can't be found counts as disabled, so one uninstalled between the broadcast
     * and this lookup is still reported.
     */
    private boolean isPackageEnabled(String str) {
        boolean z;
        try {
            z = this.packageManager.getApplicationInfo(str, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            z = false;
        }
        return z;
    }

    /**
     * Returns every package sharing the intent's UID. A missing extra reads as -1 and yields null,
     * as does a UID with no packages.
     */
    private Collection getPackagesForIntent(Intent intent) {
        List list = null;
        int intExtra = intent.getIntExtra("android.intent.extra.UID", -1);
        if (intExtra < 0) {
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.verbose("PackageChangesObserver: Invalid UID for action.");
            }
        } else {
            String[] packagesForUid = this.packageManager.getPackagesForUid(intExtra);
            if (packagesForUid == null) {
                if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                    CopresenceLog.verbose("PackageChangesObserver: No packages found for UID.");
                }
            } else {
                list = Arrays.asList(packagesForUid);
            }
        }
        return list;
    }

    /**
     * The package data scheme is needed because these broadcasts carry a package URI; a filter
     * with no scheme would not match them.
     */
    static IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addAction("android.intent.action.PACKAGE_DATA_CLEARED");
        intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        intentFilter.addDataScheme("package");
        return intentFilter;
    }
}
