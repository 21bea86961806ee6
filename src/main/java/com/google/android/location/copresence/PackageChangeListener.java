/*
 * Callbacks each given the package names sharing a UID, for cleared data, disabled packages and
 * permanent removals.
 */
package com.google.android.location.copresence;

import java.util.Collection;

public interface PackageChangeListener {
	public abstract void onPackageDataCleared(Collection collection);

	public abstract void onPackagesChanged(Collection collection);

	public abstract void onPackagesRemoved(Collection collection);
}
