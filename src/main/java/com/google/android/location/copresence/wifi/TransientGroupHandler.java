/*
 * Logs the outcome of a transient-group creation request that arrives as a Handler message. One
 * message code is logged as an error together with arg1, another as a success, and any other code
 * as a warning. No state is changed; the medium reference is only held.
 */
package com.google.android.location.copresence.wifi;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

final class TransientGroupHandler
  extends Handler
{
  final TransientGroupState medium;
  
  TransientGroupHandler(TransientGroupState paramTransientGroupMedium)
  {
    this.medium = paramTransientGroupMedium;
  }
  
  @Override
  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default: 
      if (CopresenceLog.isLoggable(Log.WARN)) {
        CopresenceLog.warning("WifiDirectStates2: Unknown message type: " + paramMessage.what);
      }
      break;
    case 139278: 
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        // arg1 is appended to the log unchanged, as the message carries it.
        CopresenceLog.error("WifiDirectStates2: Failed to create transient group: " + paramMessage.arg1);
      }
      break;
    case 139279: 
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiDirectStates2: Success creating transient group");
      }
      break;
    }
  }
}
