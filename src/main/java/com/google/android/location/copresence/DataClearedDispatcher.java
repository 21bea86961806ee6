/*
 * Listener callback that casts its first argument to PackageChangeListener and its second to a
 * Collection of package names, then calls onPackageDataCleared.
 */
package com.google.android.location.copresence;

import com.google.android.location.copresence.util.ListenerCallback;

import java.util.Collection;

final class DataClearedDispatcher implements ListenerCallback {

	private DataClearedDispatcher() {
	}

	DataClearedDispatcher(byte byte0) {
		this();
	}

	@Override
	public final void invoke(Object obj, Object obj1) {
		((PackageChangeListener)obj).onPackageDataCleared((Collection)obj1);
	}
}
