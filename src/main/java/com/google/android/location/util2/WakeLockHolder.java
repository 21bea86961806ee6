/*
 * A no-op holder for wake and Wi-Fi locks. Its factories return a WakeLockHolderImpl only when
 * LogConfig.enabled is set. Otherwise create and fromParcelable return the shared DEFAULT
 * instance, whose methods store nothing.
 */
package com.google.android.location.util2;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.os.PowerManager;

import com.google.android.location.config.LogConfig;

import java.util.Collections;
import java.util.List;

public class WakeLockHolder
{
    private static final WakeLockHolder DEFAULT;

    public static WakeLockHolder create() {
        WakeLockHolder holder;
        if (LogConfig.enabled) {
            holder = new WakeLockHolderImpl();
        }
        else {
            holder = WakeLockHolder.DEFAULT;
        }
        return holder;
    }

    public static WakeLockHolder fromParcelable(final Parcelable parcelable) {
        WakeLockHolder holder;
        // A null parcelable gives null whatever the config.
        if (parcelable == null) {
            holder = null;
        }
        else if (LogConfig.enabled) {
            holder = new WakeLockHolderImpl(parcelable);
        }
        else {
            holder = WakeLockHolder.DEFAULT;
        }
        return holder;
    }

    public static WakeLockHolder fromIntent(final Intent intent, final String s) {
        WakeLockHolder fromIntent;
        if (LogConfig.enabled) {
            fromIntent = WakeLockHolderImpl.fromIntent(intent, s);
        }
        else {
            // When disabled this returns null, unlike create, which returns DEFAULT.
            fromIntent = null;
        }
        return fromIntent;
    }

    WakeLockHolder() {
    }

    public void merge(final WakeLockHolder wakeLockHolder) {
    }

    public void addWakeLock(final PowerManager.WakeLock wakeLock) {
    }

    public void addWifiLock(final WifiManager.WifiLock wifiLock) {
    }

    public Parcelable toParcelable() {
        return null;
    }

    public List getWakeLocks() {
        // The list is empty and immutable.
        return Collections.emptyList();
    }

    @Override
    public boolean equals(final Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with identity equality.
        return 1;
    }

    static {
        DEFAULT = new WakeLockHolder();
    }
}
