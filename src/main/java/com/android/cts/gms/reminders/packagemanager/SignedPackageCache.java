/*
 * Holds one process-wide map from package name to a Boolean that marks packages whose row has
 * already been written. RemindersServiceBroker adds entries and PackageService removes them.
 */
package com.android.cts.gms.reminders.packagemanager;

import java.util.HashMap;
import java.util.Map;

public final class SignedPackageCache
{
    private static final Object lock;
    private static volatile SignedPackageCache instance;
    /**
     * Plain HashMap, so every reader and writer must synchronize on this map.
     */
    public final Map signedPackages;
    
    static {
        lock = new Object();
        SignedPackageCache.instance = null;
    }
    
    private SignedPackageCache() {
        this.signedPackages = new HashMap();
    }
    
    /**
     * Double-checked lazy creation. The volatile field lets callers skip the lock once the
     * instance exists, and the second null check under the lock stops two threads from each
     * building one.
     */
    public static SignedPackageCache getInstance() {
        if (SignedPackageCache.instance == null) {
            synchronized (SignedPackageCache.lock) {
                if (SignedPackageCache.instance == null) {
                    SignedPackageCache.instance = new SignedPackageCache();
                }
            }
        }
        return SignedPackageCache.instance;
    }
}
