/*
 * Orders phone numbers by getPriority() from highest to lowest: compare returns rhs minus lhs, so
 * priorities 1 and 4 give 4 - 1 = 3 and the priority-4 number sorts first.
 */
package com.android.cts.gms.smart_profile.header;

import com.android.cts.gms.people.identity.models.Person$PhoneNumbers;

import java.util.Comparator;

/**
 * Sorts phone numbers by descending priority.
 */
final class PhoneNumberComparator implements Comparator<Person$PhoneNumbers> {
    final CommunicateCardHelper helper;

    PhoneNumberComparator(CommunicateCardHelper helper) {
        this.helper = helper;
    }

    @Override
    public int compare(Person$PhoneNumbers lhs, Person$PhoneNumbers rhs) {
        int lhsPriority = lhs.getPriority();
        int rhsPriority = rhs.getPriority();
        return rhsPriority - lhsPriority;
    }
}
