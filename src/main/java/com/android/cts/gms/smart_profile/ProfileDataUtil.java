package com.android.cts.gms.smart_profile;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.provider.ContactsContract;

import com.android.cts.gms.people.identity.models.Person;
import com.android.cts.gms.people.identity.models.Person$Memberships;
import com.android.cts.gms.people.identity.models.Person$Metadata;

import java.util.List;

/** The person's links to the device's contacts (their "cp2" entries), and starring such a contact. */
final class ProfileDataUtil {
    private ProfileDataUtil() {
    }

    /** How many of the person's entries come from a contacts row (container "cp2"). */
    static int countLinkedContacts(Person person) {
        int count = 0;
        // A null person or a null entry list counts zero.
        List entries = person == null ? null : person.getEmails();
        if (entries != null) {
            // The loaded email entries (PersonImpl.EmailsImpl) carry no metadata interface yet.
            for (Object item : entries) {
                // Entries of other types are counted as having no metadata and are skipped.
                Person$Memberships entry = item instanceof Person$Memberships ? (Person$Memberships) item : null;
                if (entry != null && entry.hasMetadata()) {
                    Person$Metadata metadata = entry.getMetadata();
                    // Only the container "cp2" counts. Entries without a container or with any
                    // other container are not counted.
                    if (metadata.hasContainer() && "cp2".equals(metadata.getContainer())) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /** Stars or unstars the contacts row of the given id; no row id, nothing to star. */
    static void setStarred(Context context, boolean starred, String contactId) {
        // A null id returns without touching the contacts provider.
        if (contactId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // STARRED is stored as 1 or 0.
        values.put(ContactsContract.Contacts.STARRED, starred ? 1 : 0);
        // A non-numeric id throws NumberFormatException before any update runs.
        context.getContentResolver().update(
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)),
                values, null, null);
    }
}
