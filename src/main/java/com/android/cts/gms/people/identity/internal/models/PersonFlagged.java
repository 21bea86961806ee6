package com.android.cts.gms.people.identity.internal.models;

/**
 * A PersonItem with a label string and a single verified flag.
 */
public interface PersonFlagged extends PersonItem {
    String getLabel();
    boolean isVerified();
}
