/*
 * A result carrying two untyped lists: one of items and one of cursors.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiResult;

import java.util.List;

public abstract interface ContactListResult
extends ApiResult
{
    public abstract List getItems();

    public abstract List getCursors();
}
