/*
 * Maps a state code to the string resource id of its summary text.
 */
package com.google.android.location.reporting.service;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.internal.Preconditions;

public final class StateResourceMapper
{

    /**
     * State 1 is rejected by the precondition check, so callers must handle it before calling.
     */
    public static int resourceForState(int i)
    {
        boolean flag = true;
        if (i == 1)
        {
            flag = false;
        }
        Preconditions.checkArgument(flag, "Caller must handle DEFINED itself");
        switch (i)
        {
        // Any code other than 1 through 5, such as 0 or a negative value, gets the generic
        // summary.
        default:
            return StringResources.stateOtherSummary;

        case 2: // '\002'
            return StringResources.stateTwoSummary;

        case 5: // '\005'
            return StringResources.stateFiveSummary;

        case 4: // '\004'
            return StringResources.stateFourSummary;

        case 3: // '\003'
            return StringResources.stateThreeSummary;
        }
    }
}
