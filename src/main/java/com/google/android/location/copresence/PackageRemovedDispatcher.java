package com.google.android.location.copresence;

import com.google.android.location.copresence.util.Dispatcher;

import java.util.Collection;

/**
 * Forwards removed packages to one PackageChangeListener; replacements are filtered out earlier.
 */
final class PackageRemovedDispatcher implements Dispatcher {

    private PackageRemovedDispatcher() {
    }

    PackageRemovedDispatcher(byte byte0) {
        this();
    }

    @Override
    public final void dispatch(Object obj, Object obj1) {
        ((PackageChangeListener) obj).onPackagesRemoved((Collection) obj1);
    }
}
