/*
 * Converts person rows into SmartProfilePerson objects. The base converter fills in the person,
 * then each cursor entry that carries identity info is copied into a SmartProfileIdentityInfo. The
 * resulting list is stored as relatedPeople. convert only delegates, so both entry points give the
 * same result.
 */
package com.android.cts.gms.smart_profile;

import android.content.Context;

import com.android.cts.gms.people.identity.DbProperties;
import com.android.cts.gms.people.identity.IdentityInfo;
import com.android.cts.gms.people.identity.LoadOptions;
import com.android.cts.gms.people.identity.PersonConverter;
import com.android.cts.gms.people.identity.PersonCursorEntry;
import com.android.cts.gms.people.identity.PersonCursors;
import com.android.cts.gms.people.identity.internal.DefaultPersonConverter;
import com.android.cts.gms.people.identity.internal.models.PersonImpl;

import java.util.ArrayList;
import java.util.List;

public final class PersonFactory extends DefaultPersonConverter implements PersonConverter {
    @Override
    public final Object convert(Context context, Object row, DbProperties dbProps,
            PersonCursors cursors, LoadOptions options) {
        return buildPerson(context, row, dbProps, cursors, options);
    }

    @Override
    public final PersonImpl buildPerson(Context context, Object row, DbProperties dbProps,
            PersonCursors cursors, LoadOptions options) {
        // The cast holds only while the base builder creates its instance through newPerson below,
        // which returns a SmartProfilePerson.
        SmartProfilePerson person =
                (SmartProfilePerson) super.buildPerson(context, row, dbProps, cursors, options);
        // With null cursors, relatedPeople is left untouched. With cursors it is replaced, by an
        // empty list when no entry has identity info.
        if (cursors != null) {
            List emailAddresses = new ArrayList<>();
            for (PersonCursorEntry _email : (List<PersonCursorEntry>) cursors.entries) {
                // Entries without identity info are skipped.
                if (_email.identityInfo != null) {
                    IdentityInfo info = _email.identityInfo;
                    emailAddresses.add(new SmartProfileIdentityInfo(info.uri, info.getDisplayName(),
                            info.profileType, info.getTypeLabel(), info.id, info.legacyContactId,
                            info.getClassicSourceType(), info.getTypeValue()));
                }
            }
            person.relatedPeople = emailAddresses;
        }
        return person;
    }

    @Override
    protected final PersonImpl newPerson() {
        return new SmartProfilePerson();
    }
}
