/*
 * A releasable people result carrying a ModelResultData.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.people.model.ModelResultData;

public abstract interface ModelResult
extends PeopleResult
{
    public abstract ModelResultData getModelResult();
}
