package com.google.android.location.copresence;

import com.google.android.location.copresence.util.Dispatcher;

import java.util.Collection;

/**
 * Forwards the packages found disabled to one PackageChangeListener.
 */
final class PackageChangedDispatcher implements Dispatcher {

	private PackageChangedDispatcher() {
	}

	PackageChangedDispatcher(byte byte0) {
		this();
	}

	@Override
	public final void dispatch(Object obj, Object obj1) {
		((PackageChangeListener)obj).onPackagesChanged((Collection)obj1);
	}
}
