package com.google.android.location.util;

import android.os.RemoteException;

/**
 * The store of the location settings checker's "don't show again" flags, one per calling package.
 * Used by SuppressionFlagCallback, LocationSettingsCheckerActivity; reached
 * through SuppressionServiceRunner.
 */
public interface DialogSuppressionService {
  /** Clears (remove true) or sets (remove false) the package's flag. */
  void updateSuppressionFlag(boolean remove, String packageName) throws RemoteException;

  /** Whether the checker dialog is suppressed for the package. */
  boolean isSuppressed(String packageName) throws RemoteException;
}
