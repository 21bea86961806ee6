/*
 * Listener callback that forwards a Collection of package names to each PackageChangeListener's
 * onPackagesRemoved; the receiver skips removals flagged as replacing, so only permanent removals
 * arrive.
 */
package com.google.android.location.copresence;

import com.google.android.location.copresence.util.ListenerCallback;

import java.util.Collection;

final class PackageRemovedDispatcher implements ListenerCallback {

    private PackageRemovedDispatcher() {
    }

    PackageRemovedDispatcher(byte byte0) {
        this();
    }

    @Override
    public final void invoke(Object obj, Object obj1) {
        ((PackageChangeListener) obj).onPackagesRemoved((Collection) obj1);
    }
}
