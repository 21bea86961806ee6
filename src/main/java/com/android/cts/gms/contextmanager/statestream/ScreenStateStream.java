/*
 * Turns a ContextData's raw bytes into a screen level by parsing them as a LevelHolder protobuf,
 * and falls back to 0 when the bytes do not parse.
 */
package com.android.cts.gms.contextmanager.statestream;

import android.util.Log;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.proto.LevelHolder;
import com.android.cts.gms.contextmanager.statestream.internal.AbstractStateStream;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class ScreenStateStream
  extends AbstractStateStream
{
  public static int parseScreenState(ContextData paramContextData)
  {
    for (;;)
    {
      try
      {
        return LevelHolder.parseFrom(paramContextData.getDataBytes()).level;
      }
      catch (InvalidProtocolBufferNanoException localException)
      {
        // Logging only happens when the "ctxmgr" tag is loggable at ERROR.
        if (Log.isLoggable("ctxmgr", Log.ERROR)) {
          ContextLogger.error("ScreenStateStream", "Could not parse custom data bytes.", localException);
        }
      }
      // Reached only after the parse fails, so callers cannot tell a failed parse from a parsed
      // level of 0.
      return 0;
    }
  }
}
