/*
 * Runnable that ListenerBridge posts to the session's handler; holding the owning session's lock,
 * it notifies the remote listener, if one is set, and then each local SessionListener that the
 * remote side is ready.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.os.RemoteException;

import com.android.cts.gms.maps.model.RemoteRuntimeException;
import com.google.maps.api.android.lib6.bitmaps.SessionListener;

/**
 * Notifies the remote and local listeners that the store is ready.
 */
final class ClearNotifier implements Runnable {
  private ListenerBridge wrapper;

  ClearNotifier(ListenerBridge wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public void run() {
    synchronized (wrapper.owner) {
      try {
        if (wrapper.owner.remoteListener != null) {
          wrapper.owner.remoteListener.onIndoorBuildingFocused();
        }
        for (SessionListener listener : wrapper.owner.listeners) {
          listener.onRemoteReady();
        }
      } catch (RemoteException ex) {
        // The remote call runs first, so if it fails, no local listener is reached, and the
        // exception leaves run unchecked.
        throw new RemoteRuntimeException(ex);
      }
    }
  }
}
