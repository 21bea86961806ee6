/*
 * A releasable people result carrying a ModelPersonData.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.people.model.ModelPersonData;

public abstract interface PersonResult
extends PeopleResult
{
    public abstract ModelPersonData getModelPerson();
}
