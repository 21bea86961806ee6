/*
 * Maps a context data item to an integer state, using the screen parser only for context type 7.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.util.Log;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextNames;
import com.android.cts.gms.contextmanager.statestream.ScreenStateStream;

public final class StateStreamUtil {
    public static int getState(ContextData contextData) {
        int state;
        switch (contextData.getContextType()) {
            case 7:
                state = ScreenStateStream.parseScreenState(contextData);
                break;
            default:
                // Any other context type logs a warning when the ctxmgr tag allows it and yields
                // state 0, the same value a transition filter's stored state starts from.
                if (Log.isLoggable("ctxmgr", Log.WARN)) {
                    com.google.android.contextmanager.logging.ContextLogger.warn(
                            "StateStreamUtil",
                            "Unsupported context name=" + ContextNames.nameOf(contextData.getContextType()));
                }
                state = 0;
                break;
        }

        return state;
    }
}
