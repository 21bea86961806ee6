/*
 * A result whose payload is a single email string.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiResult;

public abstract interface IdResult
extends ApiResult
{
    public abstract String getEmail();
}
