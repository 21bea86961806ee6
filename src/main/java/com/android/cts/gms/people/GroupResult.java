/*
 * A releasable people result that carries a ModelGroupData.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.people.model.ModelGroupData;

public abstract interface GroupResult
extends PeopleResult
{
    public abstract ModelGroupData getModelGroup();
}
