/*
 * Helpers for integer sync states: isValidState accepts 0 to 3, and getStateName maps those to
 * NOT_SYNCED, FAILED_SYNC, SYNCING and SYNCED.
 */
package com.android.cts.gms.contextmanager.internal;

public final class SyncStates
{

    public static final int KNOWN_STATES[] = {
        0, 1
    };

    public static boolean isValidState(int state)
    {
        switch (state)
        {
        default:
            return false;

        case 0:
        case 1:
        case 2:
        case 3:
            return true;
        }
    }

    public static String getStateName(int state)
    {
        switch (state)
        {
        default:
            // Any other value gets a readable fallback, e.g. 7 gives "unknown sync state=7"; the
            // 20 spare characters fit any int's sign and digits.
            String s = String.valueOf("unknown sync state=");
            int i = state;
            return (new StringBuilder(s.length() + 20)).append(s).append(i).toString();

        case 0:
            return "NOT_SYNCED";

        case 1:
            return "FAILED_SYNC";

        case 2:
            return "SYNCING";

        case 3:
            return "SYNCED";
        }
    }
}
