/*
 * Holds a string value and its status and passes both to a PlusStringListener in deliver; cleanUp
 * does nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.CallbackTask;

final class StringResultTask extends CallbackTask {

  final PlusClient client;

  private final ConnectionResult result;

  private final String value;

  @Override
  protected final void cleanUp() {
  }

  @Override
  protected final void deliver(Object target) {
    // A null target is skipped; a target of another type makes this cast throw ClassCastException.
    PlusStringListener listener = (PlusStringListener) target;
    if(listener != null) {
      listener.onStringReceived(this.result, this.value);
    }
  }

  public StringResultTask(PlusClient client, PlusStringListener listener, ConnectionResult result, String value) {
    super(client, listener);
    this.client = client;
    this.result = result;
    this.value = value;
  }
}
