package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;

/** A games result naming a setting and whether it is on. */
public interface StringBooleanResult extends ApiResult {
    /**
     * The name of the setting whose state isEnabled reports.
     */
    String getName();

    boolean isEnabled();
}
