package com.android.cts.gms.ads.identifier.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.RemoteException;

import com.android.cts.gms.ads.identifier.aidl.AdvertisingIdServiceStub;
import com.android.cts.gms.ads.identifier.client.AdIdentifierSettings;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.util.CryptoUtil;

/**
 * Answers calls arriving over the AIDL stub. Calls may come from other processes, so the caller's
 * uid is read from Binder rather than trusted from arguments.
 */
final class AdvertisingIdBinder extends AdvertisingIdServiceStub {
  private final AdIdentifierSettings store = AdIdentifierSettings.getInstance();
  private final Context context;

  AdvertisingIdBinder(Context paramContext) {
    context = paramContext;
  }

  /**
   * Returns whether the caller has the uid of the com.android.cts.gms package.
   */
  private boolean isCallerGmsPackage() {
    // UID of the current caller.
    final int uid = Binder.getCallingUid();
    // A missing package counts as "not the caller", so an unset state cannot be set when that
    // package is not installed.
    try {
      // UID of the com.android.cts.gms package
      final int gmsUid =
          context.getPackageManager().getPackageInfo("com.android.cts.gms",
                /* flags= */ PackageManager.GET_META_DATA).applicationInfo.uid;
      return uid == gmsUid;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Returns the current advertising ID.
   */
  @Override
  public final String getAdvertisingId() {
    return store.getAdvertisingId();
  }

  /**
   * Returns whether or not ad tracking is limited. If no state is stored yet, only the
   * com.android.cts.gms package may call this; the state chosen by the flag is then stored and
   * the result of storing it is returned.
   *
   * @param forUseBySameOwnerOnly selects the state that is stored when none is stored yet.
   */
  @Override
  public final boolean setLimitAdTracking(boolean forUseBySameOwnerOnly)
    throws RemoteException {
    // Check whether ad tracking is limited.
    int adTrackingLimitedState = store.getLimitAdTrackingState();
    boolean isAdTrackingLimited;
    // -1 means no state is stored yet; 1 means limited, and any other stored value reads as not
    // limited.
    if (adTrackingLimitedState == -1) {
      // Internal ad tracking state is unset. Only the package's own uid may set it; any other
      // caller gets an exception.
      if (!isCallerGmsPackage()) {
        // Only the first store is restricted to the package's uid; once any state is stored, every
        // caller just reads it.
        throw new RemoteException();
      }
      // Update the internal ad tracking state.
      adTrackingLimitedState = forUseBySameOwnerOnly ? 2 : 1;
      // On this first call the result is whatever the store returns from saving, not a value
      // derived from the state.
      isAdTrackingLimited = store.setLimitAdTrackingState(adTrackingLimitedState);
    } else {
      // Retrieve the ad tracking limited state.
      isAdTrackingLimited = adTrackingLimitedState == 1;
    }

    return isAdTrackingLimited;
  }

  /**
   * Checks the package and returns the stored package id.
   * @param packageName the name of the package to check.
   */
  @Override
  public final String getIdForPackage(String packageName) {
    // Both checks run before the id is read, so a call is refused before any data is returned if
    // either one throws.
    CryptoUtil.checkPackage(context, packageName);
    PackageVerifier.verify(context.getPackageManager(), packageName);
    return store.getPackageId();
  }

  /**
   * Checks the package and stores the limit ad tracking flag.
   * @param packageName the name of the package to check.
   * @param limitAdTracking the flag to store.
   */
  @Override
  public final void setPackageLimitAdTracking(String packageName, boolean limitAdTracking) {
    CryptoUtil.checkPackage(context, packageName);
    PackageVerifier.verify(context.getPackageManager(), packageName);
    // The flag is stored in the shared settings, not per package; the package name is used only
    // for the checks.
    store.setLimitAdTracking(limitAdTracking);
  }
}
