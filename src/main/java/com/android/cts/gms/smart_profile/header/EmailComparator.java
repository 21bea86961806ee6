/*
 * Orders emails by getRank() from highest to lowest, so ranks 5 and 2 give compare = 2 - 5 = -3
 * and the rank-5 email sorts first.
 */
package com.android.cts.gms.smart_profile.header;

import com.android.cts.gms.people.identity.models.Person$Emails;

import java.util.Comparator;

/**
 * Sorts emails by descending priority.
 */
final class EmailComparator implements Comparator<Person$Emails> {
    final CommunicateCardHelper helper;

    EmailComparator(CommunicateCardHelper helper) {
        this.helper = helper;
    }

    @Override
    public int compare(Person$Emails lhs, Person$Emails rhs) {
        int lhsPriority = lhs.getRank();
        int rhsPriority = rhs.getRank();
        return rhsPriority - lhsPriority;
    }
}
