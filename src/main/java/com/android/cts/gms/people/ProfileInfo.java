/*
 * A result describing one profile entry: its type, label and value, and whether it is the primary
 * one.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.ApiResult;

public abstract interface ProfileInfo
extends ApiResult
{
    public abstract boolean isPrimary();

    public abstract String getType();

    public abstract String getLabel();

    public abstract String getValue();
}
