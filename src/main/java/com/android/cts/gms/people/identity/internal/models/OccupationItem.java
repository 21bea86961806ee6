package com.android.cts.gms.people.identity.internal.models;

/**
 * Marker type for occupation entries, with no members beyond PersonItem.
 */
public interface OccupationItem extends PersonItem {
}
