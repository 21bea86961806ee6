package com.android.cts.gms.people.identity.internal;

import android.content.ContentValues;
import android.content.Context;

import com.android.cts.gms.people.identity.DbProperties;
import com.android.cts.gms.people.identity.LoadOptions;
import com.android.cts.gms.people.identity.PersonConverter;
import com.android.cts.gms.people.identity.PersonCursors;
import com.android.cts.gms.people.identity.internal.models.ImageReferenceImpl;
import com.android.cts.gms.people.identity.internal.models.PersonImpl;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The identity load's converter of a person row (the people table's columns) into a PersonImpl:
 * its qualified id and, when it has one, its avatar as the person's image. Subclasses pick the
 * person class through newPerson().
 */
public class DefaultPersonConverter implements PersonConverter {
    @Override
    public Object convert(Context context, Object row, DbProperties dbProps, PersonCursors cursors,
            LoadOptions options) {
        // Delegates, so subclasses and callers can get the PersonImpl type from buildPerson.
        return buildPerson(context, row, dbProps, cursors, options);
    }

    public PersonImpl buildPerson(Context context, Object row, DbProperties dbProps,
            PersonCursors cursors, LoadOptions options) {
        // A row of any other type throws ClassCastException.
        ContentValues values = (ContentValues) row;
        PersonImpl person = newPerson();
        person.personId = values.getAsString("qualified_id");
        String avatar = values.getAsString("avatar");
        // Without an avatar, images stays as newPerson left it.
        if (avatar != null) {
            // The avatar text becomes the reference of the person's only image.
            ImageReferenceImpl reference = new ImageReferenceImpl(new HashSet(), 1, 0, avatar, null);
            person.images = new ArrayList<>();
            person.images.add(new PersonImpl.ImagesImpl(new HashSet(), 1, null, reference, false));
        }
        return person;
    }

    /**
     * Override point for the person class this converter builds.
     */
    protected PersonImpl newPerson() {
        return new PersonImpl();
    }
}
