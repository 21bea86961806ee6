/*
 * Notified when the settings save chain ends; the promo's implementation finishes its activity.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

public interface SyncDisabledListener {
  void onSyncDisabled();
}
