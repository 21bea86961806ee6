/*
 * Reads one row of a person data holder by column name and exposes it as PersonData. freeze copies
 * those column values into a standalone PersonEntity.
 */
package com.android.cts.gms.plus.internal.model.people;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.plus.model.person.PersonData;
import com.android.cts.gms.plus.model.person.PersonImage;

public final class PersonRef extends com.android.cts.gms.common.data.DataBufferRef
    implements PersonData
{

    /**
     * Passes the holder and row index to the superclass, which getStringValue reads from.
     */
    public PersonRef(DataHolder dataholder, int i)
    {
        super(dataholder, i);
    }

    @Override
    public final int getAge()
    {
        // Maps the objectType column to a code: "person" gives 0 and "page" gives 1. Any other
        // value throws IllegalArgumentException, which also makes freeze throw.
        int obj;
        String objectType = getStringValue("objectType");
        if (objectType.equals("person")) {
        	obj = 0;
        } else if(objectType.equals("page")) {
        	obj = 1;
        } else {
        	throw new IllegalArgumentException((new StringBuilder(38)).append("Unknown objectType string: ").append(objectType).toString());
        }
        return obj;
    }

    @Override
    public final PersonImage getImage()
    {
        return new PersonEntity.ImageEntity(getStringValue("image"));
    }

    @Override
    public final String getNickname()
    {
        return getStringValue("displayName");
    }

    @Override
    public final String getProfileUrl()
    {
        return getStringValue("url");
    }

    @Override
    public final String getTagline()
    {
        // Returns the personId column.
        return getStringValue("personId");
    }

    @Override
    public final Object freeze()
    {
        // Each call reads the columns afresh, and getImage builds a new ImageEntity from the image
        // column.
        return new PersonEntity(getStringValue("displayName"), getStringValue("personId"), (PersonEntity.ImageEntity)getImage(), getAge(), getStringValue("url"));
    }
}
