/*
 * Bridges binder callbacks to a plain SnoopListener. The stub dispatches incoming transactions
 * here, and each call is passed straight to the listener.
 */
package com.android.cts.gms.audiomodem.ipc;

import com.android.cts.gms.audiomodem.SnoopListener;

public final class SnoopCallbackAdapter extends SnoopCallbackStub {

  private final SnoopListener listener;

  public SnoopCallbackAdapter(SnoopListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onSnoopStart() {
    listener.onSnoopStart();
  }

  @Override
  public final void onSnoopStop() {
    listener.onSnoopStop();
  }
}
