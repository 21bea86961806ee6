/*
 * Wraps a GroundOverlayDelegate and takes equality and hash codes from remote calls to it. Each
 * RemoteException is rethrown as RemoteRuntimeException, which must be unchecked because equals
 * and hashCode declare no checked exceptions.
 */
package com.android.cts.gms.maps.model;

import android.os.RemoteException;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.maps.model.internal.GroundOverlayDelegate;

public final class Circle {
  public final GroundOverlayDelegate delegate;

  public Circle(GroundOverlayDelegate delegate) {
    // A null delegate is rejected here, so the methods below can call the delegate without
    // checking it.
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  @Override
  public final boolean equals(Object other) {
    boolean equals;
    if(!(other instanceof Circle)) {
      equals = false;
    } else {
        try {
        // The delegate compares itself with the other circle's delegate; no local field takes part
        // in the comparison.
        equals = this.delegate.equalsOverlay(((Circle)other).delegate);
        return equals;
      } catch (RemoteException e) {
        throw new RemoteRuntimeException(e);
      }
    }

    return equals;
  }

  @Override
  public final int hashCode() {
    try {
      return this.delegate.getHashCode();
    } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }
}
