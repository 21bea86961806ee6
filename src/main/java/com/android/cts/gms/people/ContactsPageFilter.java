package com.android.cts.gms.people;

/**
 * Describes one page of a paged contacts load.
 */
public final class ContactsPageFilter {
}
