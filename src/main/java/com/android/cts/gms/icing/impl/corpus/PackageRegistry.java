package com.android.cts.gms.icing.impl.corpus;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.icing.impl.CorpusStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The packages that registered corpora, each with its caller entry. */
public class PackageRegistry {
    /** The index the registry serves; its readiness decides what global search is offered. */
    public final CorpusStore state;
    private final Context context;
    /** The index service's own application. */
    public final ApplicationInfo appInfo;
    private final CallerSettings settings;
    /**
     * Maps a package name to its CallerInfo. Guarded by this registry's monitor.
     */
    private final Map callers = new HashMap();

    public PackageRegistry(Context context, CorpusStore state) {
        this.context = context;
        this.state = state;
        this.appInfo = context.getApplicationInfo();
        this.settings = new CallerSettings(context);
    }

    /** The caller entry of the package, or null when it registered nothing. */
    public synchronized CallerInfo findCaller(String packageName) {
        return (CallerInfo) callers.get(packageName);
    }

    public synchronized CallerInfo getOrCreate(String packageName) {
        CallerInfo callerInfo = (CallerInfo) callers.get(packageName);
        if (callerInfo == null) {
            // Creating the entry gives the package a lasting caller id and reads its label once.
            callerInfo = new CallerInfo(packageName, settings.getCallerId(packageName), settings, labelOf(packageName));
            callers.put(packageName, callerInfo);
        }
        return callerInfo;
    }

    /** The caller entries of every package the registry knows. */
    public synchronized List getCallers() {
        // A copy, so callers can iterate without holding the registry's lock.
        return new ArrayList(callers.values());
    }

    /** The caller entry of the key's package. */
    public CallerInfo getCallerInfo(PackageSet packageSet) {
        // Unlike findCaller, this creates the entry on first use.
        return getOrCreate(packageSet.packageName);
    }

    public CallerInfo getCallerInfo(String packageName) {
        return getOrCreate(packageName);
    }

    /** The package's label, or its name when it is not installed. */
    private String labelOf(String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled package uses its own name as its label.
            return packageName;
        }
    }

    /** Whether the package is installed. */
    public boolean isActive(String packageName) {
        // Not synchronized: it asks the platform and does not touch the registry's map.
        return CryptoUtil.isPackageInstalled(context, packageName);
    }

    /** The caller entries of the set's packages that registered corpora. */
    public synchronized Set getCallersFor(PackageSet packageSet) {
        Set result = new HashSet();
        // Only the set's own package is looked up. A package without an entry gives an empty set.
        CallerInfo callerInfo = (CallerInfo) callers.get(packageSet.packageName);
        if (callerInfo != null) {
            result.add(callerInfo);
        }
        return result;
    }

    /** Whether the package registered corpora and is installed, so that global search may score them. */
    public boolean isGloballySearchable(String packageName) {
        // Both must hold: a package that registered corpora but is no longer installed is not
        // scored.
        return findCaller(packageName) != null && isActive(packageName);
    }
}
