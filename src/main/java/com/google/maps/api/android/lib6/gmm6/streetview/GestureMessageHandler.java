/*
 * Delivers a TapGestureDetector's delayed callbacks on the handler's thread. Message 1 reports a
 * show-press, 2 a long press and 3 a confirmed single tap, each for the detector's current down
 * event.
 */
package com.google.maps.api.android.lib6.gmm6.streetview;

import android.os.Handler;
import android.os.Message;

final class GestureMessageHandler extends Handler {
  private TapGestureDetector owner;

  GestureMessageHandler(TapGestureDetector host) {
    this.owner = host;
  }

  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        this.owner.listener.onShowPress(this.owner.currentDown);
        return;
      case 2:
        // A long press cancels the pending single-tap confirmation and marks the gesture as a long
        // press.
        this.owner.handler.removeMessages(3);
        this.owner.inLongPress = true;
        this.owner.listener.onLongPress(this.owner.currentDown);
        return;
      case 3:
        // Confirms only when a double-tap listener exists and the finger has lifted.
        if (this.owner.doubleTapListener != null && !this.owner.stillDown) {
          this.owner.doubleTapListener.onSingleTapConfirmed(this.owner.currentDown);
          return;
        }
        return;
      default:
        throw new RuntimeException("Unknown message " + msg);
    }
  }
}
