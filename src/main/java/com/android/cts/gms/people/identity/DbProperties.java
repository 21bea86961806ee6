package com.android.cts.gms.people.identity;

/**
 * The properties of the people database that a person row was read from, handed to each
 * PersonConverter with the row. The database in the program keeps none that a converter reads.
 */
public final class DbProperties {
}
