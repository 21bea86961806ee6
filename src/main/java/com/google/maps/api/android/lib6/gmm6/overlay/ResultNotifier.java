/*
 * Runnable that ListenerBridge posts when the tile store reports a change. Holding the owning
 * session's lock, it first wraps the changed building info, the session and its options in a
 * TileEvent for the remote listener, if one is set. It then passes the same info to each local
 * SessionListener.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.os.RemoteException;

import com.android.cts.gms.maps.model.RemoteRuntimeException;
import com.google.maps.api.android.lib6.bitmaps.SessionListener;
import com.google.maps.api.android.lib6.bitmaps.TileEvent;
import com.google.maps.api.android.lib6.bitmaps.IndoorBuildingInfo;

/**
 * Notifies the remote and local listeners of a changed tile key.
 */
final class ResultNotifier implements Runnable {
  private ListenerBridge wrapper;
  private IndoorBuildingInfo result;

  ResultNotifier(ListenerBridge wrapper, IndoorBuildingInfo result) {
    this.wrapper = wrapper;
    this.result = result;
  }

  @Override
  public void run() {
    synchronized (wrapper.owner) {
      try {
        if (wrapper.owner.remoteListener != null) {
          final TileEvent event = new TileEvent(wrapper.owner,
              result, wrapper.owner.options);
          wrapper.owner.remoteListener.onIndoorLevelActivated(event);
        }
        for (SessionListener listener : wrapper.owner.listeners) {
          listener.onChanged(result);
        }
      } catch (RemoteException ex) {
        // The remote call comes first, so if it fails, delivery stops before the local listeners
        // and the exception leaves run unchecked.
        throw new RemoteRuntimeException(ex);
      }
    }
  }
}
