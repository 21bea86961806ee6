package com.google.android.location.copresence;

import com.google.android.location.copresence.util.Dispatcher;

import java.util.Collection;

/**
 * Forwards a data-cleared broadcast to one PackageChangeListener.
 */
final class DataClearedDispatcher implements Dispatcher {

	private DataClearedDispatcher() {
	}

	DataClearedDispatcher(byte byte0) {
		this();
	}

	@Override
	public final void dispatch(Object obj, Object obj1) {
		((PackageChangeListener)obj).onPackageDataCleared((Collection)obj1);
	}
}
