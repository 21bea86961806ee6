/*
 * Wraps another listener and passes results straight through, except file descriptor results: the
 * three-argument form throws, and the form with cookies forwards them only when extended is true,
 * otherwise dropping them and calling the delegate's three-argument form. asBinder returns the
 * delegate's binder, so binder identity checks treat wrapper and wrapped listener as one client.
 */
package com.android.cts.gms.people.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.people.internal.PeopleAccount;

public final class ForwardingCallback
    implements PeopleAccount {
  private final PeopleAccount delegate;
  final boolean extended;

  public ForwardingCallback(PeopleAccount delegate, boolean extended) {
    this.delegate = delegate;
    this.extended = extended;
  }

  @Override
  public final void onResult(int errorCode, Bundle extras, Bundle results) throws RemoteException {
    delegate.onResult(errorCode, extras, results);
  }

  @Override
  public final void onResult(int errorCode, Bundle extras, DataHolder avatarDataHolder)
      throws RemoteException {
    delegate.onResult(errorCode, extras, avatarDataHolder);
  }

  @Override
  public final void onResult(int errorCode, Bundle extras, DataHolder[] results)
      throws RemoteException {
    delegate.onResult(errorCode, extras, results);
  }

  @Override
  public final void onResult(int errorCode, Bundle extras, ParcelFileDescriptor results) {
    // The delegate's three-argument form is reached only through the four-argument overload with
    // extended false.
    throw new RuntimeException("Shouldn't be called");
  }

  @Override
  public final void onResult(
      int errorCode,
      Bundle extras,
      ParcelFileDescriptor results,
      Bundle cookies
  ) throws RemoteException {
    if (extended) {
      delegate.onResult(errorCode, extras, results, cookies);
    } else {
      delegate.onResult(errorCode, extras, results);
    }
  }

  @Override
  public final IBinder asBinder() {
    return delegate.asBinder();
  }
}
