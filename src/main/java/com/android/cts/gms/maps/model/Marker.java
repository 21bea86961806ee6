/*
 * Wraps a MarkerDelegate and answers getId, equals and hashCode with remote calls to it. Each
 * RemoteException is rethrown as RemoteRuntimeException, which must be unchecked because equals
 * and hashCode declare no checked exceptions.
 */
package com.android.cts.gms.maps.model;

import android.os.RemoteException;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;

public final class Marker {
  public final MarkerDelegate delegate;

  public Marker(MarkerDelegate delegate) {
    // A null delegate is rejected here, so every later method can call it without a null check.
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  public final String getId() {
    try {
      return this.delegate.getId();
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }

  @Override
  public final boolean equals(Object other) {
    boolean isSameMarker;
    if(!(other instanceof Marker)) {
      isSameMarker = false;
    } else {
      try {
        // The delegate decides whether the two markers match; no local field is compared.
        isSameMarker = this.delegate.isSameMarker(((Marker)other).delegate);
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
    }

    return isSameMarker;
  }

  @Override
  public final int hashCode() {
    try {
      // The hash is taken from getId on the delegate.
      String id = this.delegate.getId();
      // The hash is the String hash of the remote id, so every call to hashCode makes a remote
      // call.
      return id.hashCode();
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }
}
