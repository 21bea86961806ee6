/*
 * Marker interface: a ChangeListener with no extra methods, used as the listener type that
 * AutoBackupSettingsLifecycle passes on.
 */
package com.android.cts.gms.photos.autobackup;

import com.google.android.libraries.social.observable.ChangeListener;

public interface SettingsController extends ChangeListener {
}
