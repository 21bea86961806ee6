/*
 * A result exposing a contact's display name and the key it sorts by.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiResult;

public abstract interface ContactIdentity
		extends ApiResult
{
    public abstract String getDisplayName();

    public abstract String getSortKey();
}
