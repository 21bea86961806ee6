/*
 * Connects to the lockbox service through GmsClient and hands the resulting ILockboxService to
 * call objects. createServiceInterface turns the bound IBinder into either the in-process object
 * or a LockboxServiceProxy. Call objects reach that service by calling checkConnected and then
 * getService. disconnect calls reset on the service only while statusListener is set, and then
 * passes control to the base disconnect.
 */
package com.android.cts.gms.lockbox.parcel;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

public final class LockboxClient extends GmsClient {
  private StatusListenerWrapper statusListener;

  protected final IInterface createServiceInterface(IBinder binder) {
    return LockboxServiceStub.asInterface(binder);
  }

  public LockboxClient(Context context, Looper looper,
      ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener onConnectionFailedListener) {
    super(context, looper, 26, connectionCallbacks,
        onConnectionFailedListener);
  }

  /**
   * Only queries the package manager and does not bind. It returns false when no service in the
   * com.android.cts.gms package handles the START action.
   */
  public static boolean isServiceAvailable(Context context) {
    return !context.getPackageManager().queryIntentServices(
        new Intent("com.android.cts.gms.lockbox.service.START")
            .setPackage("com.android.cts.gms"), 0).isEmpty();
  }

  public final void disconnect() {
    if (statusListener != null) {
      try {
        ILockboxService binder = (ILockboxService) getService();
        // A RemoteException here is logged and swallowed, so the listener is still cleared and the
        // base disconnect still runs.
        binder.reset();
      } catch (RemoteException re) {
        Log.e("LockboxClientImpl", "Problem calling into service.", re);
      }
      statusListener = null;
    }
    super.disconnect();
  }

  /** Throws IllegalStateException when the client is not connected. */
  public final void checkConnected() {
    getService();
  }

  protected final String getStartServiceAction() {
    return "com.android.cts.gms.lockbox.service.START";
  }

  protected final String getServiceDescriptor() {
    return "com.android.cts.gms.lockbox.internal.ILockboxService";
  }
}
