package com.google.android.location.util2;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The wake and Wi-Fi locks that a piece of work held, by name, so that they can travel with the
 * work in an intent (as a Bundle) and be logged where it ends.
 */
final class WakeLockHolderImpl extends WakeLockHolder {
    private static final String KEY_LOCKS = "locks";
    private final ArrayList<String> locks = new ArrayList<>();

    WakeLockHolderImpl() {
    }

    WakeLockHolderImpl(Parcelable parcelable) {
        // A parcelable that is not a Bundle throws ClassCastException. A Bundle without the key
        // leaves the holder empty.
        ArrayList<String> names = ((Bundle) parcelable).getStringArrayList(KEY_LOCKS);
        if (names != null) {
            locks.addAll(names);
        }
    }

    public static WakeLockHolder fromIntent(Intent intent, String key) {
        Parcelable parcelable = intent.getParcelableExtra(key);
        // Null when the intent has no extra under the key.
        return parcelable == null ? null : new WakeLockHolderImpl(parcelable);
    }

    @Override
    public void merge(WakeLockHolder other) {
        if (other != null) {
            for (Object lock : other.getWakeLocks()) {
                // Assumes the other holder's list holds only Strings.
                add((String) lock);
            }
        }
    }

    @Override
    public void addWakeLock(PowerManager.WakeLock wakeLock) {
        // Only the lock's toString() is kept, not the lock itself.
        add(wakeLock.toString());
    }

    @Override
    public void addWifiLock(WifiManager.WifiLock wifiLock) {
        add(wifiLock.toString());
    }

    @Override
    public Parcelable toParcelable() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_LOCKS, new ArrayList<>(locks));
        return bundle;
    }

    @Override
    public List getWakeLocks() {
        // A copy, so a caller changing the list does not change the holder.
        return new ArrayList<>(locks);
    }

    @Override
    public boolean equals(Object o) {
        // Order counts: the same locks added in a different order are not equal.
        return o instanceof WakeLockHolderImpl && locks.equals(((WakeLockHolderImpl) o).locks);
    }

    @Override
    public int hashCode() {
        return locks.hashCode();
    }

    private void add(String lock) {
        // Duplicate names are dropped, so merging twice changes nothing.
        if (!locks.contains(lock)) {
            locks.add(lock);
        }
    }
}
