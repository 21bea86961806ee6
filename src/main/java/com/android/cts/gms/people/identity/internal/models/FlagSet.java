package com.android.cts.gms.people.identity.internal.models;

/**
 * Exposes four boolean status flags plus label and type strings; unrelated to PersonItem.
 */
public interface FlagSet {
    boolean isDeleted();
    boolean isFrozen();
    boolean isMain();
    String getLabel();
    String getType();
    boolean isVerified();
}
