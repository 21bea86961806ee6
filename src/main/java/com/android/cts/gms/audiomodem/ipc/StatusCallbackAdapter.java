/*
 * Receives a Status over binder and hands it to a ResultCallback2 via setResult. The constructor
 * is private, so create is the only way to build one.
 */
package com.android.cts.gms.audiomodem.ipc;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

public final class StatusCallbackAdapter extends AudioModemCallbackStub {

  private final ResultCallback2 callback;

  public static StatusCallbackAdapter create(ResultCallback2 callback) {
    return new StatusCallbackAdapter(callback);
  }

  private StatusCallbackAdapter(ResultCallback2 callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(Status status) {
    callback.setResult(status);
  }
}
