/*
 * Listener callback that forwards a Collection of package names to each PackageChangeListener's
 * onPackagesChanged; the receiver passes only packages found disabled or missing.
 */
package com.google.android.location.copresence;

import com.google.android.location.copresence.util.ListenerCallback;

import java.util.Collection;

final class PackageChangedDispatcher implements ListenerCallback {

	private PackageChangedDispatcher() {
	}

	PackageChangedDispatcher(byte byte0) {
		this();
	}

	@Override
	public final void invoke(Object obj, Object obj1) {
		((PackageChangeListener)obj).onPackagesChanged((Collection)obj1);
	}
}
