/*
 * Accepts broadcasts and ignores them: onReceive has an empty body, so no intent has any effect.
 */
package com.google.android.location.copresence.stub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * This class is a no-op.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
  }
}
