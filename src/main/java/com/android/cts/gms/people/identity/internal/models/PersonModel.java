package com.android.cts.gms.people.identity.internal.models;

/**
 * Marker type for a whole person, with no members beyond PersonItem.
 */
public interface PersonModel extends PersonItem {
}
